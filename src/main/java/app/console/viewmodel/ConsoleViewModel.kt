package app.console.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The console's view model (also the list's `AdLoader`): its loads reload the online config and tell
 * the page ([messageTarget], loadConsole) or post the step's text to [sessionMap] (ConsoleViewModelCoroutine).
 */
class ConsoleViewModel(application: Application) : AndroidViewModel(application) {
    val sessionMap = MutableLiveData<String>()

    fun messageTarget(): Context = getApplication()
}
