/*
 * Drives a countdown close button: each tick shows and counts down the view's seconds counter, and
 * finishing swaps the counter for the close control.
 */
package app.ui.cashprogress

import android.os.CountDownTimer
import android.view.View
import app.crypto.StringCipher as StringDecoder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import oOOo0.oO000o0o.O0o0o

class CloseCountDown(
    val view: CountDownCloseView,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        view.listener.invoke(StringDecoder.decode(byteArrayOf(), 240))
        // Hides the counter and shows the close control, then re-enables the view so it can be
        // tapped.
        view.countView.visibility = View.GONE
        view.closeView.visibility = View.VISIBLE
        cancel()
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        view.listener.invoke(O0o0o.oOoo0oOO(byteArrayOf(), 232) + millisUntilFinished)
        // Shows the counter before decrementing it, so the first tick shows its starting value.
        view.countView.text = "${view.remainingSeconds}"
        view.remainingSeconds--
    }
}
