/*
 * Snapshots the sticker view into a bitmap, stores it in the view model and saves it to the
 * gallery. It then shows the result screen or a failure toast. runAdEntry reaches the activity
 * through the AdManager's provider.
 */
package app.changebackground.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import app.ads.status.AdStatusCallback
import app.ads.view.AdHost
import app.di.mmkv.AppComponentHolder
import app.camera.store.ImageUtils
import app.crypto.StringCipher as StringDecoder
import app.dialog.listener.BannerAdLoader
import app.crypto.StringCipher

internal suspend fun AdManager.runAdEntry() {
    val activity = provider.activity

    val sticker = activity.stickerView
    // Cleared before drawing, so the snapshot is taken with no sticker selected.
    sticker.selectedSticker = null
    // Matches the view's current size; ARGB_8888 keeps an alpha channel.
    val bitmap = Bitmap.createBitmap(
        sticker.width,
        sticker.height,
        Bitmap.Config.ARGB_8888
    )
    sticker.draw(Canvas(bitmap))
    activity.bgViewModel.editedBitmap.value = bitmap

    val saved =
        ImageUtils.saveToGallery(
            activity,
            bitmap
        )

    // On success the loading and cleanup layouts are hidden and the result layout is shown.
    if (saved) {
        activity.binding.loadingLayout.visibility =
            View.INVISIBLE
        activity.binding.cleanupLayout.visibility =
            View.INVISIBLE
        activity.binding.resultLayout.visibility =
            View.VISIBLE

        BannerAdLoader.load(
            StringCipher.decode(byteArrayOf(), 83),
            activity.binding.bottomBar.contentFrame,
            activity,
            AdHost(true),
            AdStatusCallback
        )

        // Locked after a save; the AdLoader click handler unlocks it again, and invalidate redraws
        // the view in its new state.
        activity.stickerView.locked = true
        activity.stickerView.invalidate()

        Toast.makeText(
            AppComponentHolder.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 53),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        Toast.makeText(
            AppComponentHolder.baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 200),
            Toast.LENGTH_SHORT
        ).show()
    }
}
