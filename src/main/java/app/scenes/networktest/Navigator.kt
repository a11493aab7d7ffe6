package app.scenes.networktest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.online.config.SessionManager

/**
 * The network test scene's view model (GetTaskDataLambda's steps): [fetchTaskData] fetches the online
 * config that holds the test's download addresses, [progress] is the test's progress in percent.
 */
open class Navigator : ViewModel() {
    val progress = MutableLiveData<Float>()

    fun fetchTaskData() = SessionManager.update(true)
}
