/*
 * Keeps the lottery day's state in observable fields and saves it remotely. Each save serializes
 * the config with Gson and posts it through LotteryConstants.uploadAward, logging the outcome on
 * the main thread. saveConfig stamps the current time, and refreshAward uses that stamp to swap in
 * a default config on a new day. The dial page's names are getters over the same observables, so
 * writes under either name reach one object.
 */
package app.lottery.viewmodel

import app.common.kotlin.util.ext.delegates.loadRepository
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import app.lottery.config.LotteryConstants
import app.lottery.core.ui.main.model.LotteryConfig
import app.lottery.core.ui.main.model.LotteryConfig.LotteryItem
import app.scene.config.provider.SceneConfigProvider
import app.ui.base3.BaseViewModel
import app.ui.feedback.DateUtils
import app.crypto.StringCipher
import core.observable.ObservableData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LotteryViewModel : BaseViewModel() {
    val awardLiveData = ObservableData<LotteryConfig>()
    val pageLiveData = ObservableData<Int>()
    val awardListLiveData = ObservableData<List<LotteryConfig.LotteryItem>>()
    val resultLiveData = ObservableData<SceneConfigProvider.Event<Unit>>()

    private val repositoryLazy = loadRepository {
        LotteryConstants()
    }

    val repository: LotteryConstants get() = repositoryLazy.value
    /**
     * A new logger is created on every read of this property.
     */
    val messenger get() = AdEventLogger.create(StringCipher.decode(byteArrayOf(), 29))

    // An award stored on another day is replaced by the default one.
    fun refreshAward() {
        if (DateUtils.isDifferentDay(awardLiveData.value?.timestamp)) {
            submitAward(createDefaultAward())
        } else {
            submitAward(awardLiveData.value)
        }
    }

    fun submitAward(value: LotteryConfig?) {
        // A null config is skipped; the subscription is handed to addDisposable so it is tracked
        // with the view model's other subscriptions.
        value?.let {
            val args = AppComponentHolder.baseAppComponent.gson.toJson(it)
            addDisposable(repository.uploadAward(args)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    messenger.log(StringCipher.decode(byteArrayOf(), 76))
                }, { error ->
                    messenger.error(StringCipher.decode(byteArrayOf(), 249) + error.message)
                }))
        }
    }


    // The dial page's names for the same values.
    val config get() = awardLiveData
    val remainCount get() = pageLiveData
    val prizeItems get() = awardListLiveData
    /**
     * Unlike the getters around it, this is its own observable, not another name for an existing
     * one.
     */
    val spinResult = ObservableData<app.diagnostics.util.WeightedPicker.Weighted<IntRange>>()
    val uiEvent get() = uiEvents
    val logger get() = messenger

    /** Keeps the day's state, stamped now. */
    fun saveConfig(value: LotteryConfig?) {
        // refreshAward later compares this stamp using DateUtils.isDifferentDay.
        value?.timestamp = System.currentTimeMillis()
        submitAward(value)
    }

    /** The auto-spin switch changed: the state is kept with it. */
    fun onAutoLotteryChanged() = saveConfig(config.value)

    /** The day's state under the name the prize list's click listener reads; notifyDataChanged keeps it after a change. */
    val lotteryData get() = awardLiveData

    fun notifyDataChanged() = saveConfig(config.value)

    /**
     * A new list is built on each call, so resets through refreshAward or LotteryErrorHandler
     * never share item objects with an earlier state.
     */
    fun createDefaultAward(): LotteryConfig {
        val list = mutableListOf<LotteryItem>()
        list.add(LotteryItem(1, 0, 5, false))
        list.add(LotteryItem(5, 0, 10, false))
        list.add(LotteryItem(10, 0, 15, false))
        return LotteryConfig(false, 0, 0, 0, list, 15)
    }
}
