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

}
