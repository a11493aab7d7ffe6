/*
 * Handles a failed Rx stream: it logs the throwable's message through the view model's messenger
 * and resets the award to a fresh default.
 */
package app.lottery.viewmodel

import app.crypto.StringCipher
import io.reactivex.rxjava3.functions.Consumer

class LotteryErrorHandler<T>(private val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.messenger.error(StringCipher.decode(byteArrayOf(), 0) + t.message)
        viewModel.awardLiveData.postValue(viewModel.createDefaultAward())
    }

}
