package app.ad.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad dialog: AdDialogLauncher shows AdDialogFragment, which asks for the place's ad or closes. */
@RunWith(RobolectricTestRunner::class)
class AdDialogTest {
    @Test
    fun dialogOfAPlaceNotPreparedClosesAndReportsError() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus?>()
        AdDialogLauncher.showDialog("place", activity.supportFragmentManager, false) { statuses += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
