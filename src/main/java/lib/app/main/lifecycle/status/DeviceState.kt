package lib.app.main.lifecycle.status

import android.content.Context
import android.os.PowerManager
import app.di.mmkv.AppComponentHolder

/** The device's state as the app's background work asks for it. */
object DeviceState {
    /** Whether the screen is on (the device is interactive). */
    @JvmStatic
    fun isDeviceAwake(): Boolean {
        val power = AppComponentHolder.appContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isInteractive
    }
}
