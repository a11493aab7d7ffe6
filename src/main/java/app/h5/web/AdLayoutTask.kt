/*
 * Builds a rounded white FrameLayout, sizes and places it inside the WebView from screen metrics
 * and the H5 banner's dimensions, then asks AdLoader to fill it with a banner ad. run works in one
 * pass: it measures the real display, works out a notch height from a resource flag that a
 * reflective lookup can override, and turns the banner's share of the screen into a top offset and
 * a width. The container then replaces every existing child of the WebView. The listener supplies
 * the activity and last page URL and is given the container as pendingContainer, and loading
 * starts only when its activity is non-null.
 */
package app.h5.web

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.splash.impl.AdLoader
import app.ads.splash.impl.RouteBuilder
import app.ads.webview.AdWebActivity
import app.crypto.StringCipher as StringCodec
import app.crypto.StringCipher as BuilderText
import app.widget.guide.drawable.GuideBackgroundDrawable
import common.ui.dpToPx
import app.crypto.StringCipher as StringDecoder

class AdLayoutTask(
    val adConfig: AdWebActivity.AdCallbackListener,
    val context: Context,
    val webView: WebView,
    val bannerHeight : Int,
    val bannerWidth: Int
) : Runnable {


    override fun run() {

        val container = FrameLayout(context)

        val dm: DisplayMetrics? = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        // getRealMetrics fills dm with the full display size, which later becomes maxHeight and
        // widthPixels.
        display.getRealMetrics(dm)
        val applicationContext: Context = context.applicationContext

        val resources: Resources = applicationContext.resources
        val resourceID = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 7), StringCodec.decode(byteArrayOf(), 148))
        var hasNotchScreen = false
        // getIdentifier returns 0 when the resource does not exist, so in that case the flag stays
        // false.
        if (resourceID > 0) {
            hasNotchScreen = resources.getBoolean(resourceID)
        }
        // a value looked up by reflection may override the flag
        try {
            val exceptionCe = Class.forName(StringDecoder.decode(byteArrayOf(), 55))
            val ge = exceptionCe.getMethod(StringCodec.decode(byteArrayOf(), 139), String::class.java)

            val invoker = ge.invoke(exceptionCe, StringCodec.decode(byteArrayOf(), 195)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 83))

            val notch = invoker as String
            if (StringDecoder.decode(byteArrayOf(), 138) == notch) {
                hasNotchScreen = false
            } else if (StringDecoder.decode(byteArrayOf(), 128) == notch) {
                hasNotchScreen = true
            }
        } catch (e: Exception) {
        }
        var notchHeight = 0
        // notchHeight stays 0 when there is no notch or when the size resource is missing.
        if (hasNotchScreen) {
            val resources = applicationContext.resources
            val resourceId = resources.getIdentifier(StringCodec.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 228))
            if (resourceId > 0) {
                notchHeight = resources.getDimensionPixelSize(resourceId)
            }
        }

        val maxHeight = dm!!.heightPixels

        val widthPixels = dm.widthPixels

        // 屏幕宽度
        val resources1 = context.resources
        val dm2 = BuilderText.displayMetricsOf(byteArrayOf(), 11, resources1)
        val screenWidth1 = dm2.widthPixels  //screen width


        // 屏幕高度
        val screenHeight1 = dm2.heightPixels //screen height

        // This is the display height minus the WebView's current height. Before the WebView is
        // laid out, getHeight is 0, so webHeight becomes the full display height.
        val webHeight = maxHeight - webView.getHeight()

        val divHeight = webHeight - dpToPx(webView.getContext(), 24) - notchHeight


        val bottomButtonHeight = dpToPx(webView.getContext(), 24)

        // 通过H5 banner 高度计算广告实际占用高度
        val h5bannerHeight = bannerHeight - dpToPx(webView.getContext(),40)
        // These are screen fractions. For example, a 600px banner height less 40dp (120px) on a
        // 2400px screen gives 480/2400 = 0.2.
        val adbannerScale = h5bannerHeight.toFloat()/screenHeight1
        val adbannerWidthScale = bannerWidth.toFloat()/screenWidth1
        // 像素点
        var bannerTopHeight = adbannerScale * (maxHeight - divHeight - bottomButtonHeight  - notchHeight)
        var adWidth = adbannerWidthScale * widthPixels
        var space10 = dpToPx(webView.getContext(), 10)
        val adH = maxHeight - (divHeight + bannerTopHeight + bottomButtonHeight) - notchHeight - 2 * space10
        val btnWidthSpaceHeight = (dpToPx(webView.getContext(), 36) + 2 * space10).toFloat()
        // The width follows from the available height at a 4:2.3 ratio, minus the button
        // allowance. For example, adH 460 and an allowance of 168 give 800 − 168 = 632.
        var adUd = (adH * 4 / 2.3 - btnWidthSpaceHeight).toInt()


        val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // When the width exceeds the screen, it becomes the screen width minus the scaled banner
        // width taken off each side.
        if (adUd > widthPixels) {
            adUd = widthPixels - adWidth.toInt() * 2
        }
        // A width that is zero or less keeps the MATCH_PARENT width (-1) from the params. The
        // height stays WRAP_CONTENT (-2).
        if (adUd > 0) {
            layoutParams.width = adUd
        }

        container.setLayoutParams(layoutParams)
        // The horizontal offset centres a container adUd wide. Integer division rounds down before
        // the value becomes a float.
        container.setTranslationX((((widthPixels - adUd)) / 2) * 1f)
        container.setTranslationY((bannerTopHeight + space10) * 1f)

        val background = GuideBackgroundDrawable(null, Color.WHITE)
        // The radius is set only when it differs, and invalidateSelf makes the drawable redraw
        // with it.
        if (background.radius != 8f) {
            background.radius = 8f
            background.invalidateSelf()
        }
        container.setBackgroundDrawable(background)
        // Clearing the WebView first means repeated runs leave only one ad container inside it.
        webView.removeAllViews()
        webView.addView(container)

        if (adConfig.activity != null) {
            val url = adConfig.lastPageUrl

            adConfig.pendingContainer = container
            // The route type for the URL, or an empty string when no route matches, becomes the
            // callback's placementId, and the URL becomes its adKey.
            val source =  RouteBuilder.instance.findRoute(url)?.type?:""

            AdLoader.instance.loadBannerAd(url, container, adConfig.activity, AdResultCallback<Any?>(source, url, adConfig, container))
        }
    }

}
