package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.guide.model.ParcelRecord
import app.player.wallpaper.WallpaperDialogFragment
import cn.umvandroiduq.ptctsalloy.R
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The detail page downloads the wallpaper in view; "use" opens the sheet, which sets that picture as the wallpaper. Its pager lays out pages before a page callback is set. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperDetailFragmentTest {
    @Test
    fun useSetsTheDownloadedPictureAsWallpaper() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(6, 12, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val server = MockWebServer().apply { enqueue(MockResponse().setBody(Buffer().write(png))); start() }
        val sea = ParcelRecord("1", "1", server.url("/sea.png").toString(), null, "image", "sea", "", "3", 100, 200, false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The argument keys are hidden strings, which decode to "".
        val fragment = WallpaperDetailFragment().apply { arguments = Bundle().apply { putParcelableArrayList("", arrayListOf(sea)) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 20_000
        while (fragment.bitmapModel.bitmap.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(12, fragment.bitmapModel.bitmap.value!!.height)
        assertEquals("sea", fragment.banner.titleText.text.toString())

        fragment.banner.playGroup.useButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val sheet = activity.supportFragmentManager.findFragmentByTag("") as WallpaperDialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<View>(R.id.home_screen_button).performClick()
        val set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM)!!
        assertEquals(Color.BLUE, set.getPixel(1, 1))
        assertEquals(12, set.height)
        server.shutdown()
    }

    @Test
    fun pagesComeIntoViewBeforeAPageCallbackIsSet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pages = RecyclerView(activity).apply { layoutManager = ViewPagerLayoutManager(activity) }
        pages.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 2
        }
        activity.setContentView(pages)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pages.childCount)
    }
}
