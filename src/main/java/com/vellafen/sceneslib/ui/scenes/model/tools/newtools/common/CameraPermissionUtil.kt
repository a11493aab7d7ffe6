package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.common

import android.Manifest

/** The permissions that the camera pages ask for before they start the camera. */
object CameraPermissionUtil {
    @JvmField
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
