/*
 * Drives a repeating vibration and a countdown timer through a small state machine. Callers step
 * it with advanceState, which hands the next state to DustStateProperty. That delegate writes
 * state back and performs the side effect, such as starting the vibration and timer or cancelling
 * them. reset and onPause restore the counters and duration to their defaults and stop the
 * vibrator, while the callback fields let the owner react to pauses, resets and each vibration
 * start.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.crypto.StringCipher as ByteStringDecoder
import shared.scenes.tools.dust.haptic.timer.impl.internal.base.DustCountDownTimer

class DustHelper(context: Context) : DefaultLifecycleObserver {

    //震动
    val vibrator = context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 191))
            as Vibrator

    var beforeVibrate: () -> Unit = NOOP_TWO

    var stateListener: (Int) -> Unit = StateCallbackNoop

    var onFinished: () -> Unit = NOOP_ZERO
    var onReset: () -> Unit = NOOP_ONE
    var onRestart: () -> Unit = NOOP_THREE


    /**
     * Length of one timed run in milliseconds; 20 000 is 20 seconds, and reset restores it.
     */
    var durationMs: Long = 1000 * 20

    var state: Int = STATE_UN_INIT

    private val stateProperty = DustStateProperty(STATE_UN_INIT, this)
    var cycleIndex = 0
    var repeatCount = 0
    var pausedDuration = 0L
    var cycleStart = 0
    var timer: CountDownTimer? = null

    //重置
    fun reset(clearState: Boolean) {
        //init value
        state = STATE_RESET
        durationMs = 1000 * 20
        pausedDuration = 0
        cycleStart = 0

        //end last run
        repeatCount = 0
        cycleIndex = 0
        cancelVibration()
        // With clearState false the owner is told through onReset; with true the reset is silent.
        if (!clearState)
            onReset()
    }

    private fun vibratePattern(
        pattern: LongArray,
        amplitudes: IntArray,
        repeat: Int,
    ) {
        // API 26 and later accept per-segment amplitudes; older devices get the legacy call, which
        // ignores them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createWaveform(pattern, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            vibrator.vibrate(pattern, repeat)
        }
    }

    fun cancelVibration() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    fun vibrateTick() {
        // A single 100 ms pulse; repeat -1 plays the pattern once.
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    fun advanceState() {
        // Not initialised or reset goes to running, running goes to paused, and paused and restart
        // then alternate.
        when (state) {
            STATE_RUNNING -> {
                setState(STATE_PAUSED)
            }
            STATE_PAUSED -> {
                setState(STATE_RESTART)
            }
            STATE_RESTART -> {
                setState(STATE_PAUSED)
            }
            STATE_UN_INIT,
            STATE_RESET -> {
                setState(STATE_RUNNING)
            }
        }
    }

    @JvmName("applyState")
    private fun setState(state: Int) {
        // Setting through the delegate rather than the field is what fires afterChange and its
        // side effects.
        stateProperty.setValue(this, this::state, state)
    }

    override fun onPause(owner: LifecycleOwner) {
        reset(false)
    }

    companion object {
        const val STATE_UN_INIT = -1
        const val STATE_RUNNING = 0
        const val STATE_PAUSED = 1
        const val STATE_RESTART = 2
        const val STATE_RESET = 3

        fun startVibration(
            helper: DustHelper,
            pattern: LongArray = longArrayOf(0, 1000),
            amplitudes: IntArray = intArrayOf(255, 255),
            repeat: Int = 0,
        ) {
            helper.cancelVibration()
            if (helper.timer == null) {
                helper.timer = DustCountDownTimer(helper, helper.durationMs, 200).start()
            }
            helper.beforeVibrate()
            helper.vibratePattern(pattern, amplitudes, repeat)
        }
    }
}
