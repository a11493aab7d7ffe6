package core.kit.base.process

import android.app.ActivityManager

/** The process checks of app/process/ProcessUtilsKt.kt, under the object name SceneActionReceiver calls. */
object ProcessHelper {
    fun isAppInForeground(): Boolean = app.process.isAppInForeground()

    fun getActivityManager(): ActivityManager = app.process.getActivityManager()
}
