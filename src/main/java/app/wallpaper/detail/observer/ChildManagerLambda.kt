/*
 * Reacts to an integer signal from the detail fragment: on -1 it opens an ad dialog whose callback
 * wraps a DetailResetLambda.
 */
package app.wallpaper.detail.observer

import app.ad.dialog.AdDialogLauncher
import app.crypto.StringCipher as ByteStringDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ChildManagerLambda(
    val detailFragment: WallpaperDetailFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Only -1 opens the dialog; any other value is ignored.
        if (it == -1) {
            AdDialogLauncher.showDialog(
                ByteStringDecoder.decode(byteArrayOf(), 37),
                detailFragment.childFragmentManager,
                callback = AdLoader(DetailResetLambda(this))
            )
        }
    }
}
