package app.cleanup.core.page.launch

import android.os.Bundle
import app.storage.AppContext
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens a cleaning page of one junk kind (2 images, 3 videos, 4 documents): the media-clean page, which shows the kind's
 * files, handed the asking page's launch values. The extra under which that page reads the kind is a hidden string.
 */
class PageLauncher private constructor() {

    /** The kind asked for last. */
    var lastType = 0
        private set

    fun open(type: Int, param: Bundle?) {
        lastType = type
        ARouter.getInstance().build(ROUTE).with(param ?: Bundle()).navigation(AppContext.getContext())
    }

    companion object {
        const val ROUTE = "/mc/activity/cyleLor"
        private val launcher by lazy { PageLauncher() }

        @JvmStatic
        fun getInstance() = launcher
    }
}

