/*
 * Rebuilds the list that AppSizeFragment shows whenever an observed query value changes. If the
 * view model's app flow is null or empty, an empty set is shown. With an empty query, every app is
 * sorted in a mode chosen by flag 3 of the view model map. Otherwise the fragment shows only the
 * apps whose lowercased name contains the lowercased query.
 */
package app.appmanager.frequency

import app.data.FileInfo
import androidx.lifecycle.Observer
import app.crypto.StringCipher
import java.util.Locale

class SearchResultObserver<T>(val presenter: AppSizeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The unchecked cast means a non-String value throws ClassCastException here.
        val typedValue = value as String?
        val flowCheck = presenter.viewModel.appsFlow.value
        // toMutableSet builds a new set, so sorting allApps leaves the flow's own collection
        // alone.
        val allApps = flowCheck?.toMutableSet() ?: mutableSetOf()
        val filteredList = mutableSetOf<FileInfo>()

        if (flowCheck.isNullOrEmpty()) {
            presenter.refreshAdapter(filteredList)
        } else {
            // Without a query all apps are shown in the current order, otherwise they are filtered by name
            if (typedValue.isNullOrEmpty()) {
                // A missing map or a missing entry 3 counts as false.
                val keyState = presenter.viewModel.map.value?.get(3) == true
                if (keyState) {
                    presenter.sortApps(allApps, StringCipher.decode(byteArrayOf(), 120))
                } else {
                    presenter.sortApps(allApps, StringCipher.decode(byteArrayOf(), 171))
                }
                presenter.refreshAdapter(allApps)
            } else {
                // Both sides are lowercased with the same locale, so a query of "Cam" matches an
                // app named "Camera".
                val query = typedValue.lowercase(Locale.CHINA)
                flowCheck.forEach { app ->
                    if (app.name.lowercase(Locale.CHINA).contains(query)) filteredList.add(app)
                }
                presenter.refreshAdapter(filteredList)
            }
        }
    }

}
