/*
 * Holds splash progress for observers and an optional job that is cancelled when the view model is
 * cleared.
 */
package app.scenes.splash

import androidx.lifecycle.MutableLiveData
import app.ui.databinding.base.ViewModelHolder
import kotlinx.coroutines.Job

class SplashViewModel : ViewModelHolder() {
    val progress:MutableLiveData<Float> = MutableLiveData()

    var job : Job ?=null

    override fun onCleared() {
        job?.cancel()
    }
}
