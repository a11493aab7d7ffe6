package app.cache.state

import app.cleanup.appmanager.AppManagerAdapter
import app.data.FileInfo
import java.math.BigDecimal
import core.observable.ObservableData
import androidx.lifecycle.ViewModel

class DownloadState : ViewModel() {

    val selectionFlags: MutableMap<Int, Boolean> = mutableMapOf()
    var pageCache: MutableMap<Int, AppManagerAdapter> = mutableMapOf()
    var pageStatesFlow: ObservableData<MutableMap<Int, Boolean>> =
        ObservableData(mutableMapOf())
    var totalSize: ObservableData<BigDecimal> = ObservableData(BigDecimal(0L))
    var currentTag: ObservableData<String> = ObservableData("")
    val flagsByName: MutableMap<String, Boolean> = mutableMapOf()
    var selectedIds: ObservableData<MutableSet<FileInfo>> = ObservableData(mutableSetOf())
    var loading = ObservableData(false)
    var errorMessage = ObservableData("")

    fun setFlag(flag: Int, enabled: Boolean) {
        selectionFlags[flag] = enabled
        pageStatesFlow.setValue(selectionFlags)
    }

    // The same values under the names the app manager's activity and pages read them by.
    val appsFlow get() = selectedIds
    val allApps get() = selectedIds
    val selectedApps get() = selectedIds
    val appList get() = selectedIds
    val map get() = pageStatesFlow
    val filterStates get() = pageStatesFlow
    val sortStates get() = pageStatesFlow
    val loadState get() = loading
    val checkedStates get() = flagsByName

    /** The label of the checked apps' total size. */
    val searchQuery get() = currentTag

    /** The search box's text (the pages filter their lists by it). */
    val filteredApps get() = errorMessage

    fun setSortKey(flag: Int, enabled: Boolean) = setFlag(flag, enabled)

    fun setFilter(flag: Int, enabled: Boolean) = setFlag(flag, enabled)

    fun setApps(apps: MutableSet<FileInfo>) {
        selectedIds.value = apps
    }
}
