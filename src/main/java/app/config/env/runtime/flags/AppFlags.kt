package app.config.env.runtime.flags

import android.content.pm.ApplicationInfo
import app.storage.AppContext

/** The app's build switches. */
object AppFlags {
    /** Whether the app is a debug build (debuggable). */
    val debugEnabled: Boolean
        get() = AppContext.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
