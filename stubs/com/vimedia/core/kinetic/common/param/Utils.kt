// Stands in for the vimedia ad SDK's Utils (the SDK is not served): its debug switch does nothing; the device
// facts that the app's id code (app/sdk/oaid/OaidManager) reads come from Android's Build and settings. No OAID
// SDK is here and the app holds no phone-state permission, so the OAID, IMEI and MAC are empty.
package com.vimedia.core.kinetic.common.param

import android.annotation.SuppressLint
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import app.storage.AppContext

object Utils {
    @JvmStatic
    fun setDB(debug: Int) = Unit

    @JvmStatic fun get_oaid(): String = ""

    @JvmStatic fun get_imei(): String = ""

    @JvmStatic fun get_mac(): String = ""

    @SuppressLint("HardwareIds")
    @JvmStatic fun get_androidid(): String =
        Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @JvmStatic fun get_hardware(): String = Build.HARDWARE.orEmpty()

    @JvmStatic fun get_brand(): String = Build.BRAND.orEmpty()

    @JvmStatic fun get_hostName(prefix: String): String = prefix + Build.HOST.orEmpty()

    @Suppress("DEPRECATION")
    @JvmStatic fun get_serial(): String = Build.SERIAL.orEmpty()

    @JvmStatic fun get_id(): String = Build.ID.orEmpty()

    /** When the device started (ms since the epoch). */
    @JvmStatic fun bootTime(): String = (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString()

    @JvmStatic fun get_package_name(): String = AppContext.getContext().packageName
}
