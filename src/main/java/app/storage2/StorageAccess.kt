/*
 * Decides whether storage access is already available and, if not, opens a request screen.
 * requestStorageAccess reports synchronously through clickCall. It reports true when a stored
 * switch is on and the app allows it, or when a persisted read grant exists. Otherwise it
 * navigates and reports false. hasPersistedReadAccess only queries persisted URI permissions on
 * API 30 and above.
 */
package app.storage2

import android.content.Context
import android.os.Build
import app.diagnostics.util.AppProxy
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.settings.prefs.store.local.core.PrefStore
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

object StorageAccess {

    @JvmStatic
    fun requestStorageAccess(context: Context, str: String, clickCall: (Boolean) -> Unit) {
        // Granted right away when the app allows it and the stored switch is on
        if (AppProxy.isStartLrAllowed() && PrefStore.getOrDefault(ByteStringDecoder.decode(byteArrayOf(), 111), false)) {
            clickCall.invoke(true)
        } else if (hasPersistedReadAccess(context)) {
            clickCall.invoke(true)
        } else {
            // ARouter opens the route with str as a string extra. clickCall(false) fires right
            // after navigation starts, not after the user acts on that screen.
            RouteNavigator.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 72))
                .withString(StringCipher.decode(byteArrayOf(), 116), str)
                .navigation()
            clickCall.invoke(false)
        }
    }

    @JvmStatic
    fun hasPersistedReadAccess(context: Context): Boolean {
        // Below API 30 this returns true without querying anything.
        if (!isAndroidROrLater()) return true

        return try {
            val persistedUriPermissions = context.contentResolver.persistedUriPermissions
            for (uriPermission in persistedUriPermissions) {
                if (uriPermission.isReadPermission) {
                    // A grant counts only if it allows reading and its URI string matches exactly,
                    // so a grant on a child or differently written URI is ignored.
                    if (uriPermission.uri.toString() == StringCipher.decode(byteArrayOf(), 168)) {
                        return true
                    }
                }
            }

            false
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun isAndroidROrLater(): Boolean = Build.VERSION.SDK_INT >= 30
}
