/*
 * Observes the search input and submits to the owner fragment either the full app set or only the
 * apps whose name contains the input, ignoring case.
 */
package app.appmanager.frequency

import androidx.lifecycle.Observer
import app.data.FileInfo
import java.util.Locale

class SearchFilterObserver<T>(private val owner :AppFrequencyFragment):Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a String or null makes this cast throw.
        val input = t as String?
        val originList = owner.viewModel.allApps.value
        val list = mutableSetOf<FileInfo>()
        // With no apps loaded, the empty set is submitted whatever the input.
        if (originList.isNullOrEmpty()) owner.submitApps(list)
        else {
            val set: Set<FileInfo>
            // Null or empty input submits the original set unchanged.
            if (input.isNullOrEmpty()) set =
                originList
            else {
                // Keep the apps whose name contains the input, ignoring case
                originList.forEach {
                    val content = it.name.lowercase(Locale.CHINA)
                    if (content.contains(input.lowercase(Locale.CHINA))) {
                        list.add(it)
                    }
                }
                set = list
            }
            owner.submitApps(set)
        }
    }
}
