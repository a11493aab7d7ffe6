/*
 * Handles one selection of a marker under a setting. It asks the model's api whether the pair is
 * available. If it is, it bumps the counters in the itemsData pair, saves them, republishes them
 * and shows an award dialog. Otherwise it shows a toast. isLoading is cleared after either branch.
 */
package app.phrase.coroutine

import androidx.fragment.app.FragmentActivity

import com.mc.cpyr.lib_common.dialog.GameAwardType

import app.common.core.util.Messages

import app.feature.main.dialog.award.result.GoldRewardCalculator

import app.layout.model.Marker
import app.layout.model.Setting

import app.crypto.StringCipher as StringCodec

import app.crypto.StringCipher as TextCodec

/**
 * 语句选择 Job
 *
 * 负责在协程中执行语句选择，
 * 包括可用性校验、计数更新和奖励弹窗触发。
 *
 * @property viewModel PhraseViewModel 实例
 * @property setting 当前设置
 * @property marker 标记项
 * @property activity 关联的 FragmentActivity
 */
class PhraseSelectionJob(
    private val viewModel: PhraseViewModel,
    private val setting: Setting,
    private val marker: Marker,
    private val activity: FragmentActivity,
) {

    /**
     * 执行语句选择流程
     */
    suspend fun run() {
        val isAvailable = viewModel.model.api.fetchAvailability(setting.name, marker.label)
        if (isAvailable) {
            // A matching setting name and marker label selects the random path, which gives more
            // increments and a GOLD award.
            val isRandom = setting.name == marker.label
            viewModel.itemsData.value?.apply {
                val next = first
                // On the random path hour, minute and second all increase by one. Otherwise only
                // hour does.
                if (isRandom) {
                    next.apply {
                        hour++
                        minute++
                        second++
                    }
                } else {
                    next.apply {
                        hour++
                    }
                }
                // width always increases, and height increases only on the random path.
                second.apply {
                    width++
                    if (isRandom) {
                        height++
                    }
                }
                viewModel.model.store.saveTimestamp(first)
                viewModel.model.store.saveDimensions(second)
            }?.run {
                viewModel.itemsData.update(this)
            }
            if (!isRandom) {
                Messages.show(StringCodec.decode(byteArrayOf(), 237))
            }
            val awardManager = viewModel.componentLazy.value
            // This is read after the increments. For example, offset 5 and hour 3 give 2, and a
            // missing value gives 0.
            val offset = viewModel.itemsData.value?.first?.run {
                offset - hour
            } ?: 0
            awardManager.createAwardPool()
            val gold = if (isRandom && offset > 0) GoldRewardCalculator.instance.randomGold() else 0f
            awardManager.awardType = if (isRandom) GameAwardType.GOLD else GameAwardType.GIFTBAG
            // The callback gets the same gold, offset and type before the dialog is shown.
            awardManager.callback?.onAwardResult(gold, offset, awardManager.awardType)
            awardManager.showAwardDialog(gold, activity)
        } else {
            viewModel.showToast(TextCodec.decode(byteArrayOf(), 104))
        }
        viewModel.isLoading = false
    }
}
