package app.networktest.download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.lib.data.model.impl.Repository
import com.vellafen.sceneslib.manager.network.ConnectInfo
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

    /** The page's names: the measured speed as the scene's result, the test's progress and the last speed. */
    val sceneQueue: MutableLiveData<DataResult> get() = progress
    val downloadProgress: MutableLiveData<Float> get() = percent
    val testResult: MutableLiveData<Float> get() = speedValue

    /** Whether the page still waits for the scene's ad when it closes. */
    var waitAdLoadEnd = false

    /** The test's steps: whether a network is connected, the download's speed, and the test's end. */
    suspend fun checkConnection(): Boolean =
        Repository().getConnectInfo().networkType != ConnectInfo.NetworkType.NOT_CONNECTED

    suspend fun testDownloadSpeed(owner: LifecycleOwner): Boolean = TaskDataLambda(this, owner)()

    suspend fun checkUploadSpeed(): Boolean = TaskDataCoroutine(this).getTaskData()
}

/** The test's download listener under the name TaskDataLambda uses: it relays the manager's progress. */
typealias DownloadProgressListener = ProgressRelay
