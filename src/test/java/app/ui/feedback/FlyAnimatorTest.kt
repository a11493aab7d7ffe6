package app.ui.feedback

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The flying icons of the rewards: the caller hears when the last icon lands, and a flight with no target is skipped. */
@RunWith(RobolectricTestRunner::class)
class FlyAnimatorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val root = FrameLayout(activity)
    private val source = View(activity)
    private val target = View(activity)

    init {
        root.addView(source, 10, 10)
        root.addView(target, 10, 10)
        activity.setContentView(root)
    }

    @Test
    fun theCallerHearsTheLastIconLand() {
        val ends = ArrayList<Animator>()
        IconFlyAnimator.animateIcons(root, source, target, 3, object : Logger.AnimationCallback {
            override fun update(progress: Float) {}
            override fun onStart(animator: Animator) {}
            override fun onEnd(animator: Animator) { ends += animator }
        })
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, ends.size)
        assertEquals(2, root.childCount)
    }

    @Test
    fun aFlightWithoutATargetIsSkipped() {
        FlyAnimator.fly(root, source, null, 2) {}
        assertEquals(2, root.childCount)
    }
}
