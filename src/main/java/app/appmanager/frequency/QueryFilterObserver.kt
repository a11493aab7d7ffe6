/*
 * Rebuilds the list the fragment shows whenever the observed query changes, drawing apps from the
 * view model's selectedApps. An absent or empty source gives an empty set. An empty query sorts a
 * copy of every app. Any other query keeps only the matching names, without sorting.
 */
package app.appmanager.frequency

import app.crypto.StringCipher as ByteStringDecoder
import app.data.FileInfo
import androidx.lifecycle.Observer
import java.util.Locale

class QueryFilterObserver<T>(
    val fragment: InstallTimeFragment
) : Observer<T> {
    override fun onChanged(value: T?) {
        // The value must be a String or null, or this cast throws.
        val query = value as String?
        val sourceList = InstallTimeFragment.getViewModel(fragment).selectedApps.value
        val filteredSet = mutableSetOf<FileInfo>()
        val sortedSet = mutableSetOf<FileInfo>()
        sourceList?.let { filteredSet.addAll(it) }
        // mutableSetOf keeps insertion order, so the order from sortSet or the source list reaches
        // submitApps unchanged.
        if (sourceList == null || sourceList.isEmpty()) {
            InstallTimeFragment.submitApps(fragment, sortedSet)
        } else if (query.isNullOrEmpty()) {
            val filters = InstallTimeFragment.getViewModel(fragment).filterStates.value
            // Filter slot 5 being true selects the first sort key; false or a missing map selects
            // the second.
            if (filters?.get(5) == true) {
                InstallTimeFragment.sortSet(fragment, filteredSet, ByteStringDecoder.decode(byteArrayOf(), 44))
            } else {
                InstallTimeFragment.sortSet(fragment, filteredSet, ByteStringDecoder.decode(byteArrayOf(), 228))
            }
            InstallTimeFragment.submitApps(fragment, filteredSet)
        } else {
            // Matching is a case-insensitive substring test on both sides lowercased under
            // Locale.CHINA; "Cam" matches "camera".
            sourceList.forEach {
                if (it.name.lowercase(Locale.CHINA).contains(query.lowercase(Locale.CHINA))) {
                    sortedSet.add(it)
                }
            }
            InstallTimeFragment.submitApps(fragment, sortedSet)
        }
    }
}
