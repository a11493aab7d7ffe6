/*
 * Built by ChildManagerLambda inside the ad dialog callback; when run, it logs an event, resets
 * the app list title, hides its play image, and enables the current page.
 */
package app.wallpaper.detail.observer

import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import app.wallpaper.module.data.model.WallpaperPage
import app.wallpaper.module.ui.databinding.DetailBinding
import app.crypto.StringCipher as StringDecoder

class DetailResetLambda(val owner: ChildManagerLambda) : () -> Unit {

    override fun invoke() {
        AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 83))
        (owner.detailFragment.binding as DetailBinding).run {
            appList.setTitle(StringDecoder.decode(byteArrayOf(), 233))
            appList.setPlayImgVisible(false)
            (owner.detailFragment.pages[owner.detailFragment.currentIndex] as WallpaperPage)
                .apply { enabled = true }
        }
    }

}
