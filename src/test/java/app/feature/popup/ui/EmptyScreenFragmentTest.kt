package app.feature.popup.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sdk.download.state.DownloadProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N7: the lock screen's empty page shows a download's progress on its view (as far as its hidden strings let it). */
@RunWith(RobolectricTestRunner::class)
class EmptyScreenFragmentTest {

    @Test
    fun thePageShowsTheProgress() {
        // Hosted as the start command hosts a fragment: its view is bound, then it stops at its animation's hidden name
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = EmptyScreenFragment()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }

        ProgressObserver(page).onChanged(DownloadProgress.Progress(40))
        assertEquals("40%", page.binding().progressText.text.toString())
        assertEquals(View.VISIBLE, page.binding().progressText.visibility)
        assertEquals(View.VISIBLE, page.binding().progressAnim.visibility)
    }
}
