package shared.scenes.tools.dust.haptic.timer.impl.internal.base

import android.os.CountDownTimer
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper

/** The dust-clean vibration's clock: tells the seconds left, keeps the time left (for a restart after a pause) and ends the run when it is up. */
class DustCountDownTimer(private val helper: DustHelper, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        helper.pausedDuration = millisUntilFinished
        helper.stateListener((millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        helper.cancelVibration()
        helper.onFinished()
    }
}
