package app.battery.monitor

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.BatteryManager
import app.di.mmkv.AppComponentHolder

/**
 * The battery as the battery pop-ups see it: its [current] state, read from the system's sticky battery
 * broadcast, and the pop-ups' [config] (the level, in percent, under which the battery counts as low).
 */
object BatteryMonitor {

    /** A battery state: its level in percent and whether it is charging. */
    class State(@JvmField val level: Int, @JvmField val charging: Boolean)

    /** The battery pop-ups' settings. */
    class Config(@JvmField var threshold: Int)

    /** The low level starts as the device's own low-battery warning level. */
    @JvmField
    val config = Config(
        Resources.getSystem().let { res ->
            val id = res.getIdentifier("config_lowBatteryWarningLevel", "integer", "android")
            if (id != 0) res.getInteger(id) else 0
        }
    )

    @JvmStatic
    val current: State
        get() {
            val battery = AppComponentHolder.appContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
            val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
            val status = battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
            val percent = if (level < 0 || scale <= 0) -1 else level * 100 / scale
            return State(percent, status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL)
        }

    /** The guide page's name for [current]. */
    @JvmStatic
    val batteryState: State get() = current

    /** The current state, as the battery task hands it on. */
    val currentState: State get() = current

    /** The last state handed on, for those that watch the battery. */
    @JvmField
    val stateHolder = StateHolder()

    /** Holds the last battery state that was handed on. */
    class StateHolder {
        val state = androidx.lifecycle.MutableLiveData<State>()

        fun update(value: State) = state.postValue(value)
    }
}

/** The guide page's name for the battery monitor. */
typealias MenuViewModel = BatteryMonitor
