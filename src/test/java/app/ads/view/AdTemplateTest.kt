package app.ads.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ad.feed.model.AdCard
import app.download.model.StateLayoutListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An ad template draws a loaded ad: its texts, its main view in the container, the click, the SDK's binder. */
@RunWith(RobolectricTestRunner::class)
class AdTemplateTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun card(): AdCard = AdCard(1, "Title", "Body", TextView(activity), 1, null, "Open", "", null)

    @Test
    fun mediaRendererShowsTheAdAndForwardsItsClick() {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val ad = card()
        var clicks = 0
        ad.clickListener = View.OnClickListener { clicks++ }
        var bound: List<View>? = null
        ad.containerViews = StateLayoutListener<android.view.ViewGroup, List<View>> { _, views -> bound = views }
        val renderer = SingleMediaNativeRenderer()
        parent.addView(renderer.createView(activity, parent, ad))
        assertSame(ad.mainView, renderer.binding.containerLayout.getChildAt(0))
        renderer.binding.adCloseButton.performClick()
        assertEquals(1, clicks)
        assertEquals(listOf(renderer.binding.containerLayout, renderer.binding.adLogo), bound)
    }

    @Test
    fun cameraStyleShowsTheAdTextsAndItsView() {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val ad = card()
        val holder = app.ads.camera.style.CameraAdStyle2Holder()
        parent.addView(holder.createView(activity, parent, ad))
        assertEquals("Open", holder.binding.titleView.text.toString())
        assertEquals("Title", holder.binding.detectionTextView.text.toString())
        assertEquals("Body", holder.binding.materialMessageView.text.toString())
        assertSame(ad.mainView, holder.binding.containerView.getChildAt(0))
    }
}
