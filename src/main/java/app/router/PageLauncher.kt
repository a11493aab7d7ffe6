package app.router

import android.content.Context
import app.logging.AdEventLogger
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page at a route path; the source (the page it is opened from) goes to the log. */
object PageLauncher {
    fun launch(context: Context, path: String, source: String) {
        AdEventLogger.log("launch $path from $source")
        ARouter.getInstance().build(path).navigation(context)
    }

    /** Opens the page at a route path. */
    fun navigation(context: Context, path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }
}
