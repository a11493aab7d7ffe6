package base.platform.core.system

import lib.app.main.lifecycle.status.DeviceState

/** Whether the screen is off, from the device's interactive state. */
object ScreenState {
    @JvmStatic
    fun isScreenOff(): Boolean = !DeviceState.isDeviceAwake()
}
