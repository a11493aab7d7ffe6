/*
 * Click handler that reports share events, then dismisses the owner's dialog and shares the bitmap
 * through WallpaperDialog before notifying it.
 */
package app.wallpaper.ui.share

import android.graphics.Bitmap
import android.view.View
import app.crypto.StringCipher as StringDecoder
import app.common.stat.core.StatTracker
import app.wallpaper.data.report.EventReporter
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 分享回调
 */
class ShareBitmapAction(val owner: WallpaperDialog.ShareHandler, val bitmap: Bitmap) : (View) -> Unit {

    override fun invoke(view: View) {
        EventReporter.getInstance().report(StringDecoder.decrypt(byteArrayOf(), 204))
        StatTracker.track(ByteStringDecoder.decode(byteArrayOf(), 103))

        // Allowing state loss keeps the dismiss from throwing once the host's state is saved.
        owner.dialog.dismissAllowingStateLoss()
        WallpaperDialog.shareBitmap(owner.dialog, bitmap)
        WallpaperDialog.notifyShared(owner.dialog)
    }

}
