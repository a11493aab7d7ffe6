package app.home.header

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.download.model.RetryConfig
import app.download.model.Tile
import app.download.model.TileGroup
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

/** N8: the header's scan observer (its steps and the mode its buttons act on) and its overlay's layout listener. */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderLoaderTest {

    private fun page(): HomeHeaderFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = HomeHeaderFragment()
        // It stops at its toolbar's hidden title colour once its view is bound
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        return page
    }

    @Test
    fun scanningShowsTheSizeSoFarAndDoneBindsTheResult() {
        val page = page()
        val loader = HomeHeaderLoader<Any>(page)
        val found = TileGroup(duration = 1_572_864, tiles = mutableListOf(Tile(duration = 1_572_864)))

        // Scanning (101): the mode is kept, the size part replaces the scan part, then its hidden colour stops it
        assertThrows(StringIndexOutOfBoundsException::class.java) { loader.onChanged(RetryConfig(101, found)) }
        assertEquals(HomeHeaderFragment.Companion.UiMode.SCANNING, page.mode)
        assertEquals(View.VISIBLE, page.binding.layoutResult.visibility)
        assertEquals(View.GONE, page.binding.layoutScan.visibility)
        assertEquals("1.5", page.binding.tvSize.text.toString())
        assertEquals("MB", page.binding.tvUnit.text.toString())

        // Done (102): two seconds later the result is bound (its detail shown), up to its hidden colour
        page.binding.tvDetail.visibility = View.GONE
        loader.onChanged(RetryConfig(102, found))
        assertEquals(HomeHeaderFragment.Companion.UiMode.DONE, page.mode)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertEquals(View.GONE, page.binding.tvDetail.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, page.binding.tvDetail.visibility)
    }

    @Test
    fun theLayoutListenerPutsTheOverlayOnTheHeader() {
        val page = page()
        val old = View(page.requireContext())
        page.binding.layoutContent.addView(old)
        page.mOverlayView = old
        val children = page.binding.layoutContent.childCount

        val button = page.binding.btnAction
        val listener = HeaderLayoutListener(page)
        button.addOnLayoutChangeListener(listener)
        // the overlay's animation is a hidden name: Lottie keeps a refused one across tests, so its load is held
        LottieCompositionFactory.clearCache(page.requireContext())
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        try {
            listener.onLayoutChange(button, 0, 0, 0, 0, 0, 0, 0, 0)
        } finally {
            LottieTask.EXECUTOR = executor
        }

        // The old overlay goes, the new one stands in the header's content and is kept as the page's overlay
        assertEquals(null, old.parent)
        assertEquals(children, page.binding.layoutContent.childCount)
        assertNotNull(page.mOverlayView)
        assertSame(page.binding.layoutContent, page.mOverlayView!!.parent)
    }
}
