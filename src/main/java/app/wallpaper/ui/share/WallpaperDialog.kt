package app.wallpaper.ui.share

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.WallpaperBitmapModel
import cn.umvandroiduq.ptctsalloy.R

/**
 * The wallpaper's share sheet: its button shares the page's picture (WallpaperBitmapModel) through the system's
 * share chooser ([ShareBitmapAction]); [onShared] hears that it was shared.
 */
class WallpaperDialog : DialogFragment() {
    var onShared: (() -> Unit)? = null

    /** The sheet a share action acts on. */
    class ShareHandler(val dialog: WallpaperDialog)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bitmap = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperBitmapModel::class.java].bitmap.value
        return Button(requireContext()).apply {
            setText(R.string.wallpaper_share)
            isEnabled = bitmap != null
            if (bitmap != null) setOnClickListener(ShareBitmapAction(ShareHandler(this@WallpaperDialog), bitmap))
        }
    }

    companion object {
        /** Adds [bitmap] to the media store and offers it to the apps that take a picture. */
        @JvmStatic
        fun shareBitmap(dialog: WallpaperDialog, bitmap: Bitmap) {
            val activity = dialog.activity ?: return
            @Suppress("DEPRECATION")
            val uri = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null) ?: return
            val send = Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri))
            activity.startActivity(Intent.createChooser(send, null))
        }

        @JvmStatic
        fun notifyShared(dialog: WallpaperDialog) {
            dialog.onShared?.invoke()
        }
    }
}
