package app.quavilor.guide

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.scenes.quavilor.core.databinding.GuideFirstItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * U1, the panel's first guide: once its target is laid out the guide dims the screen over it; a touch on the
 * target clicks the target itself; the guide's "next" item takes the guide away.
 */
@RunWith(RobolectricTestRunner::class)
class GuideShowLambdaTest {

    @Test
    fun guideShowsOverTheTargetPassesItsClickAndGoesOnNext() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicks = 0
        val target = Button(activity).apply { setOnClickListener { clicks++ } }
        activity.setContentView(FrameLayout(activity).apply { addView(target, 200, 100) })
        val host = GuideHost()

        GuideShowLambda(host, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        val guide = host.guide!!
        assertTrue(guide.isShowing)
        val decor = activity.window.decorView as ViewGroup
        val mask = decor.getChildAt(decor.childCount - 1) as ViewGroup
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        mask.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 10f, at[1] + 10f, 0))
        assertEquals(1, clicks)
        assertTrue(guide.isShowing)

        val next = (0 until mask.childCount).map { mask.getChildAt(it) }
            .firstNotNullOf { (androidx.databinding.DataBindingUtil.getBinding<GuideFirstItemBinding>(it))?.guideImage }
        next.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(guide.isShowing)
    }
}
