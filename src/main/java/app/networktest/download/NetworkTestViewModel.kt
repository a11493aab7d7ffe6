package app.networktest.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.result.DataResult
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Job

/** The network speed test: the running download, its measured speed ([progress]) and the test's progress. */
class NetworkTestViewModel : ViewModel() {
    var downloadManager: NetworkDownloadManager? = null

    /** The test window: restarted with each download, it cancels the download when it ends. */
    var latencyJob: Job? = null

    val progress = MutableLiveData<DataResult>()
    val percent = MutableLiveData<Float>()
    val speedValue = MutableLiveData<Float>()

    suspend fun measureLatency() = DownloadTimeoutCoroutine(this).downloadTimeout()
}

/** The test's download listener under the name TaskDataLambda uses: it relays the manager's progress. */
typealias DownloadProgressListener = ProgressRelay

/** LiveData's postValue under its shrunk name. */
internal fun <T> MutableLiveData<T>.oOOoOO0O(value: T) = postValue(value)
