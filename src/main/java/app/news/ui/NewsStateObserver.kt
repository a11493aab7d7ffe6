/*
 * Reacts to news state changes, but only a non-null state with ordinal 2 triggers any work. It
 * logs an analytics event with a decoded tag and presenter string 237, logs a decoded message,
 * then posts a PresenterAction to the presenter's coroutine scope.
 */
package app.news.ui

import androidx.lifecycle.Observer
import com.tz.gg.zz.lock.empty.NewsState
import host.news.presenter.NewsPresenter
import app.diagnostics.util.AnalyticsDispatcher
import app.util.coroutine.CoroutineUtils

class NewsStateObserver<T>(@JvmField val viewModel: NewsPresenter) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The nullable cast lets null through, and null is then ignored; a value of any other type
        // makes the cast throw.
        val state = data as NewsState?
        if (state != null && state.ordinal == 2) {
            // 逐字节异或还原字符串
            val tagBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (tagBytes[0].toInt() xor 90).toByte()
            AnalyticsDispatcher.logEvent(
                tag = String(tagBytes),
                content = viewModel.getString(237)
            )
            // 逐字节异或还原字符串
            val messageBytes = byteArrayOf()
            for (i in 18 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (messageBytes[0].toInt() xor 250).toByte()
            AnalyticsDispatcher.logMessage(String(messageBytes))
            // The action is posted only after both log calls have run.
            CoroutineUtils.getScope(viewModel).post(PresenterAction(viewModel))
        }
    }
}
