/*
 * Loads a saved lottery state from JSON into the view model's live data, setting both the award
 * and the page value. It falls back to a fresh default award when the string is empty or when the
 * saved timestamp is from another day.
 */
package app.lottery.viewmodel

import app.di.mmkv.AppComponentHolder
import app.ui.feedback.DateUtils
import app.lottery.core.ui.main.model.LotteryConfig
import io.reactivex.rxjava3.functions.Consumer

class LotteryJsonConsumer(
    private val presenter: LotteryViewModel
) : Consumer<String> {

    override fun accept(json: String) {
        if (json.isNotEmpty()) {
            val result = AppComponentHolder.baseAppComponent.gson.fromJson(
                json,
                LotteryConfig::class.java
            )

            // A state saved on an earlier day is dropped, and the page value of 30 matches
            // LotteryConfig's default batchSize.
            if (DateUtils.isDifferentDay(result.timestamp)) {
                presenter.awardLiveData.value = presenter.createDefaultAward()
                presenter.pageLiveData.value = 30
            } else {
                presenter.awardLiveData.value = result
                presenter.pageLiveData.value = result.batchSize
            }
        } else {
            presenter.awardLiveData.value = presenter.createDefaultAward()
            presenter.pageLiveData.value = 30
        }
    }
}
