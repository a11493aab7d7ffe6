package app.torch

import android.hardware.camera2.CameraManager

/** The torch of Flashlight.kt as one object, the form its callers (the tools grid) use. */
object Flashlight {
    var torchEnabled: Boolean
        get() = app.torch.torchEnabled
        set(value) { app.torch.torchEnabled = value }

    var isOn: Boolean
        get() = app.torch.torchEnabled
        set(value) { app.torch.torchEnabled = value }

    var cameraManager: CameraManager
        get() = app.torch.cameraManager
        set(value) { app.torch.cameraManager = value }

    fun turnOn() = app.torch.turnOn()

    fun turnOff() = app.torch.turnOff()
}
