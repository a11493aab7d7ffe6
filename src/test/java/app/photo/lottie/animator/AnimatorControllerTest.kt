package app.photo.lottie.animator

import android.view.View
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An animation that was cancelled starts again and reports its start. */
@RunWith(RobolectricTestRunner::class)
class AnimatorControllerTest {
    @Test
    fun aCancelledAnimationStartsAgain() {
        val controller = AnimatorController(Dispatchers.Unconfined) {}
        val view = View(RuntimeEnvironment.getApplication())
        controller.startAnimation(view, 100, 0f, 1f)
        controller.cancelAnimation()
        controller.startAnimation(view, 100, 0f, 1f)
        val events = generateSequence { controller.events.tryReceive().getOrNull() }.toList()
        assertTrue(events.toString(), events.last() is AnimationEvent.Start)
    }
}
