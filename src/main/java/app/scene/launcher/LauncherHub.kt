package app.scene.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/** Hands out the launcher, through which the tools grid reads the device's switches and permissions. */
object LauncherHub {
    @JvmStatic
    fun createLauncher(): Launcher = Launcher()

    class Launcher {
        fun getPermissions(): Permissions = Permissions
    }

    /** The state of each switch or permission, read from the system. */
    object Permissions {
        fun isWifiEnabled(context: Context): Boolean =
            context.applicationContext.getSystemService(WifiManager::class.java)?.isWifiEnabled == true

        fun isStorageGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        fun isCameraAvailable(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        fun isBatterySaverOn(context: Context): Boolean =
            context.getSystemService(PowerManager::class.java)?.isPowerSaveMode == true

        fun isAccessibilityEnabled(context: Context): Boolean =
            context.getSystemService(AccessibilityManager::class.java)?.isEnabled == true

        fun isOverlayEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)

        fun isNotificationEnabled(context: Context): Boolean =
            NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
