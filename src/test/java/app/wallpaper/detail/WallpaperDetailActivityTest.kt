package app.wallpaper.detail

import android.os.Bundle
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallpaper detail page (/wallpaper/detail/main) takes the wallpapers it is opened with, then routes its hidden fragment path. */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {
    @Test
    fun readsItsWallpapersThenStopsAtTheHiddenFragmentRoute() {
        val app = RuntimeEnvironment.getApplication()
        val wallpapers = arrayListOf(Bundle().apply { putString("name", "sea") })
        // The extras' keys are hidden strings, which decode to "".
        ARouter.getInstance().build("/wallpaper/detail/main").withParcelableArrayList("", wallpapers).navigation(app)
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, shadowOf(app).nextStartedActivity)
        val stop = runCatching { controller.setup() }.exceptionOrNull()
        assertEquals(listOf("sea"), controller.get().wallpapers.map { (it as Bundle).getString("name") })
        assertTrue(stop is HandlerException)
    }
}
