package app.feed.ui.tabs

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import ads.cpu.binding.AdSdkLauncher
import app.ui.binding.LoadingContainerBaseBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** N5: the content SDK's news page shows the SDK's widget once the SDK has started, and none while it has not. */
@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {
    @Test
    fun theWidgetIsShownOnceTheSdkStarts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val box = FragmentContainerView(activity).apply { id = View.generateViewId() }
        activity.setContentView(box)
        // the channel's key is hidden (""): channel 1 is the one-tab widget
        val page = NewsTTFragment().apply { arguments = Bundle().apply { putInt("", 1) } }
        activity.supportFragmentManager.beginTransaction().add(box.id, page).commitNow()
        repeat(3) { ShadowLooper.idleMainLooper() }
        val binding = page.binding as LoadingContainerBaseBinding
        // the SDK stand-in does not start: no widget, the page keeps loading
        assertEquals(false, AdSdkLauncher.initState.isInitialized())
        assertNull(page.childFragmentManager.findFragmentById(binding.flStatusContainer.id))

        AdSdkLauncher.initState.onComplete(true)
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.channelId)
        assertNotNull(page.childFragmentManager.findFragmentById(binding.flStatusContainer.id))
        assertEquals(View.GONE, binding.loadingView.visibility)
    }
}
