package app.scratch.viewmodel

import app.base.viewmodel.SliderPanel
import app.common.util.AdLogger
import app.data.model.ImageList
import app.data.model.repository.Repository
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

class MirorioViewModel : SliderPanel() {

    private val repository: Repository by AdLogger.createLazy(RepositoryFactory)

    val resultFlow = MutableLiveData<ImageList>()
    val errorFlow = MutableLiveData<ImageList>()
    val idList = MutableLiveData<List<String>>()

    init {
        launch(Dispatchers.IO) {
        }
    }

    // Today's cards left, and the gold the last scratched card uncovered (not yet credited).
    val remaining = androidx.lifecycle.MutableLiveData(CARDS_PER_DAY)
    private var award = 0f

    // The faces a card's cover animation picks its images from.
    fun getSourceId(): List<Int> = listOf(0, 1, 2, 3, 4)

    // Scratches one of today's cards: its award is drawn by the games' weights; null when none is left.
    fun scratch(): Float? {
        val left = remaining.value ?: 0
        if (left <= 0) return null
        val picker = app.diagnostics.util.WeightedPicker<IntRange>()
        picker.add(app.diagnostics.util.WeightedPicker.Weighted(IntRange(20, 50)), 60)
        picker.add(app.diagnostics.util.WeightedPicker.Weighted(IntRange(60, 70)), 15)
        picker.add(app.diagnostics.util.WeightedPicker.Weighted(IntRange(150, 200)), 25)
        award = picker.next().random().toFloat()
        remaining.value = left - 1
        return award
    }

    // Credits the uncovered award once it is claimed: gold goes to the wallet.
    fun updateAwardValue(type: com.mc.cpyr.lib_common.dialog.GameAwardType) {
        if (type == com.mc.cpyr.lib_common.dialog.GameAwardType.GOLD && award > 0f) {
            com.mc.cpyr.lib_common.data.source.SensorHolder.getInstance().add(award)
        }
        award = 0f
    }

    // Shows today's count again.
    fun reload() {
        remaining.value = remaining.value
    }

    companion object {
        const val CARDS_PER_DAY = 30
    }
}
