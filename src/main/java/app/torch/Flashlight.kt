/*
 * Turns the device torch on and off through the camera2 CameraManager, keeping the state in a
 * file-level flag. turnOn fetches the manager and resets the flag before acting, then marks the
 * torch on. turnOff acts only while the flag is set, so it touches cameraManager only after a
 * turnOn has assigned it. Below API 23, either function can throw
 * UninitializedPropertyAccessException.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.util3.getAppContext

/**
 * Set only at the end of turnOn; cleared by initCameraManager and by turnOff.
 */
internal var torchEnabled = false
internal lateinit var cameraManager: CameraManager
fun turnOn() {
    initCameraManager()
    if (torchEnabled) {
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        try {
            // Any exception is printed and swallowed, so the flag is still set afterwards.
            cameraManager.setTorchMode(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 95), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val packageManager = getAppContext().packageManager
        val features = packageManager.systemAvailableFeatures
        val count = features.size
        var index = 0
        // Below API 23, the first feature whose name matches the given string makes this throw. If
        // no feature matches, the loop ends and the flag is set.
        while(index < count) {
            val feature = features[index]
            if (oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 51) == feature.name) {
                // the legacy camera for API < 23 is never set up
                throw UninitializedPropertyAccessException(
                    "lateinit property ${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 35)} has not been initialized"
                )
            }
            ++index
        }
    }
    torchEnabled = true
}
private fun initCameraManager(){
    torchEnabled = false
    val context = getAppContext()
    val service = context.getSystemService(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 222)) as CameraManager
    cameraManager = service;
}
fun turnOff() {
    if (!torchEnabled) {
        return
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ){
        // the legacy camera for API < 23 is never set up
        throw UninitializedPropertyAccessException(
            "lateinit property ${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 10)} has not been initialized"
        )
    }
    // Only CameraAccessException is caught here. Any other failure propagates and leaves the flag
    // set.
    try {
        cameraManager.setTorchMode(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 149), false)
    } catch (e: CameraAccessException) {
        e.printStackTrace()
    }
    torchEnabled = false
}
