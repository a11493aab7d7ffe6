/*
 * A bottom-anchored dialog fragment that takes a bitmap from an activity-scoped view model and
 * lets the user set it as lock or home screen wallpaper, or open a player dialog. createBinding
 * stores the binding, and onActivityCreated later reads it. onActivityCreated logs an analytics
 * event, blocks back-press and outside-touch cancelling, and wires the close button. The wallpaper
 * and player buttons are bound inside the wallpaperBitmap observer. They have no action until the
 * view model emits a bitmap, and they are bound again with the newest bitmap on each emission.
 */
package app.player.wallpaper

import android.app.Activity.RESULT_OK
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.base.ui.dialog.BaseFragment
import app.base.ui.guide.AlbumGuideConstants
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.player.wallpaper.databinding.WallpaperDialogLockScreenTipBinding
import app.route.nav.setThrottledClickAction
import app.wallpaper.viewmodel.WallpaperBitmapModel
import app.crypto.StringCipher

class WallpaperDialogFragment: BaseFragment() {

    /**
     * The PlayerDialogFragment is created on the first read of value, and that instance is reused
     * by every later showPlayerSheet call.
     */
    private val playerController = lazy { PlayerDialogFragment() }

    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WallpaperDialogLockScreenTipBinding

    /**
     * Scoped to the host activity, so this fragment shares one WallpaperBitmapModel with other
     * fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapModel::class.java)
    }

    override fun getLayoutResId(): Int {
        return AlbumGuideConstants.layoutResId()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        // Inflates without attaching to parent and keeps the binding for the button lookups in
        // onActivityCreated.
        return WallpaperDialogLockScreenTipBinding.inflate(inflater, parent, false).also {
            binding = it
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewReady() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 222))
        // These two calls and the key listener below keep the dialog from closing through the
        // default back or outside-touch paths.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DialogKeyListener())
        binding.closeButton.setOnClickListener {
            AnalyticsDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 229))
            // The result code is set before dismissing so it is in place when the dialog goes
            // away.
            setResultCode(RESULT_OK)
            dismissAllowingStateLoss()
        }
        // The observer follows this fragment's lifecycle.
        viewModel.wallpaperBitmap.observe(this) { bitmap ->
            binding.lockScreenButton.setThrottledClickAction {
                setLockScreenWallpaper(bitmap)
            }
            binding.homeScreenButton.setThrottledClickAction {
                setHomeScreenWallpaper(bitmap)
            }
            binding.playerButton.setThrottledClickAction {
                // Posting defers showing the player dialog until the current click handling on the
                // UI thread has finished.
                binding.getRoot().post {
                    showPlayerSheet()
                }
            }
        }
    }

    /**
     * API 24 and above pass FLAG_LOCK with a null crop, so the whole bitmap goes to the lock
     * screen only. Older versions call plain setBitmap.
     */
    private fun setLockScreenWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            wallpaperManager.setBitmap(bitmap)
        }
    }

    /**
     * Mirrors setLockScreenWallpaper but uses FLAG_SYSTEM to target the home screen on API 24 and
     * above.
     */
    private fun setHomeScreenWallpaper(bitmap: Bitmap) {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            wallpaperManager.setBitmap(bitmap)
        }
    }

    /**
     * Shows the lazily created player dialog on the parent fragment manager, tagged with the
     * string built below.
     */
    private fun showPlayerSheet() {
        val playerDialog = playerController.value
        val fragmentManager = parentFragmentManager
        // The tag is stored as XOR-chained bytes
        val tagBytes = byteArrayOf()
        var index = 25
        while (index >= 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            index--
        }
        tagBytes[0] = (34 xor tagBytes[0].toInt()).toByte()
        playerDialog.showDialog(fragmentManager, String(tagBytes, Charsets.UTF_8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
