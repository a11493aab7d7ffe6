/*
 * Observable delegate that turns each state change from DustHelper.setState into actions on the
 * helper: starting vibration, pausing and rewinding the cycle, restarting with the paused
 * duration, or resetting.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DustStateProperty(value: Int, private val helper: DustHelper) :
    ObservableProperty<Int>(value) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // Mirrors the new value into the helper's plain field, which advanceState reads.
        helper.state = newValue
        when (newValue) {
            DustHelper.STATE_RUNNING -> {
                DustHelper.startVibration(helper)
            }
            DustHelper.STATE_PAUSED -> {
                helper.cancelVibration()
                helper.cycleIndex = helper.cycleStart
                helper.onRestart()
            }
            DustHelper.STATE_RESTART -> {
                helper.durationMs = helper.pausedDuration
                helper.repeatCount = 0
                DustHelper.startVibration(helper)
            }
            DustHelper.STATE_RESET -> {
                // reset writes state directly, so this does not re-enter afterChange.
                helper.reset(false)
            }
        }
    }
}
