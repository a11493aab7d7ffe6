package app.player.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.WallpaperBitmapModel
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper dialog sets the picture that its view model holds as the home-screen wallpaper. */
@RunWith(RobolectricTestRunner::class)
class WallpaperDialogFragmentTest {
    @Test
    fun homeScreenButtonSetsTheModelsPictureAsWallpaper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapModel::class.java).bitmap.value = picture
        val dialog = WallpaperDialogFragment()
        dialog.show(activity.supportFragmentManager, "wallpaper")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.home_screen_button).performClick()
        val set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertEquals(Color.RED, set.getPixel(1, 1))
        assertEquals(8, set.height)
    }
}
