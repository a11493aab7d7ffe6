/*
 * Reacts to WebView scroll changes by checking the fragment's scrollReported flag and the screen
 * height. It then looks up DoIProvider2 through Router and passes it the fragment's page data.
 */
package app.jsbridge.router

import android.view.View
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils
import app.router2.Router
import app.crypto.StringCipher

/**
 * 滚动监听器类
 * 作用
 * 监听 WebView 的滚动事件。
 * 当纵向滚动距离达到屏幕高度的三分之二时，通知 DoIProvider2，且只通知一次。
 */
class ScrollListener(private val fragment: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Integer division: a 1920-pixel-high screen gives a threshold of 1280.
        if (!fragment.scrollReported.get() && scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
            val provider = Router.instance.navigateTo(StringCipher.decrypt(byteArrayOf(), 117)) as DoIProvider2?
            provider?.onPageScrolled(fragment.pageData)
            // Set even when the lookup gives null and nothing was reported.
            fragment.scrollReported.set(true)
        }
    }
}
