package app.sdk.ui.textscale

import android.os.Looper
import android.util.TypedValue
import androidx.appcompat.widget.fontscale.FontScaleTextView
import androidx.fragment.app.FragmentActivity
import app.sdk.core.router.registry.global.Router
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A scaled text view follows the app's text scale from the size it started with. */
@RunWith(RobolectricTestRunner::class)
class TextScalerTest {
    @Test
    fun textSizeFollowsThePostedScale() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Router.instance().bus().value = 1f
        val scaled = FontScaleTextView(activity)
        val base = scaled.textSize
        Router.instance().bus().value = 1.5f
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(base * 1.5f, scaled.textSize, 0.01f)
        Router.instance().bus().value = 1f
        assertEquals(base, scaled.textSize, 0.01f)
    }
}
