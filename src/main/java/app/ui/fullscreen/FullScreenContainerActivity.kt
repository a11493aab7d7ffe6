/*
 * Container screen that fills the display. Before creation it makes the window full screen. On API
 * 28 and up it also lets the layout extend into short-edge display cutouts.
 */
package app.ui.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.app.view.enterFullScreen
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 全屏容器 Activity
 */
@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : ContainerActivity() {


    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        // 设置全屏
        window.enterFullScreen()
        
        // Android 9.0 刘海屏适配
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // layoutInDisplayCutoutMode exists only from API 28, which the version guard ensures.
            val layoutParams = window.attributes
            // 允许延伸到刘海区域
            layoutParams.layoutInDisplayCutoutMode = 
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the params back to window.attributes applies the changed cutout mode to
            // the window.
            window.attributes = layoutParams
        }
    }
}
