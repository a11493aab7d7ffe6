package app.cleanup.tx.action

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CyleLorActivity::class.java.name, intent.component!!.className)
        assertEquals(4, intent.getIntExtra(TxCleanFragment.KEY_MODE, 0))
    }
}
