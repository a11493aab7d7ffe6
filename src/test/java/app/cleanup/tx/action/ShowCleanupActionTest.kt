package app.cleanup.tx.action

import android.os.Looper
import app.cylelor.CyleLorActivity
import com.vellafen.module.tx.TxCleanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The QQ page's documents action opens the media-clean page with the page's mode. */
@RunWith(RobolectricTestRunner::class)
class ShowCleanupActionTest {
    @Test
    fun opensTheDocumentsPageWithThePagesMode() {
        ShowCleanupAction(TxCleanFragment.newInstance(4)).invoke()
        // the router checks its interceptors on its own thread, then starts the page from the main one
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            intent = app.nextStartedActivity ?: run { Thread.sleep(100); null }
            if (intent != null) break
        }
        assertEquals(CyleLorActivity::class.java.name, intent!!.component!!.className)
        assertEquals(4, intent.getIntExtra(TxCleanFragment.KEY_MODE, 0))
    }
}
