package app.game.reward.callback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logging.AdEventLogger
import model.state.PickerState

/** The reward game's view model as its callbacks use it: the state, the page size, loading and award values, a logger. */
class GalleryViewModel : ViewModel() {
    var state: PickerState? = null
    var pageSize: Int = 0
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val awardLiveData = MutableLiveData<String>()

    fun requireState(): PickerState = checkNotNull(state)

    fun getLoadingLiveData(): MutableLiveData<Boolean> = loadingLiveData

    fun getAwardLiveData(): MutableLiveData<String> = awardLiveData

    fun getTag(): AdEventLogger.Logger = AdEventLogger.create(GalleryViewModel::class.java.simpleName)
}
