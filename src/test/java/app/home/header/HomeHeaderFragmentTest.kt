package app.home.header

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.download.model.Tile
import app.download.model.TileGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N8: the cleaner home header shows the size of the junk that its apps' scan found (as far as its hidden colours let it). */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderFragmentTest {

    @Test
    fun theHeaderShowsTheSizeFound() {
        // Hosted as the start command hosts a fragment: its view is bound, then it stops at its toolbar's hidden title colour
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = HomeHeaderFragment()
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }

        // A finished scan with 1.5 MB of junk: the header swaps its scan part for the result and shows the size, then stops
        // at the size's hidden colour
        val found = TileGroup(duration = 1_572_864, tiles = mutableListOf(Tile(duration = 1_572_864)))
        assertThrows(StringIndexOutOfBoundsException::class.java) { HomeHeaderFragment.bindHeader(page, found) }
        assertEquals(View.GONE, page.binding.layoutScan.visibility)
        assertEquals(View.VISIBLE, page.binding.layoutResult.visibility)
        assertEquals("1.5", page.binding.tvSize.text.toString())
        assertEquals("MB", page.binding.tvUnit.text.toString())
    }
}
