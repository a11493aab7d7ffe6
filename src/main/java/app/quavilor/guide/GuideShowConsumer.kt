/*
 * When the callback fires, starts a jitter animator on the target view and launches a coroutine
 * that clicks the target after two seconds; both the animator and the Job go into shared Refs.
 */
package app.quavilor.guide

import androidx.lifecycle.lifecycleScope
import app.download.model.Callback2
import app.ui.anim.JitterAnimator
import app.ui.anim.createJitterAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideShowConsumer<T>(
    val host: SecondGuideOpenAction,
    val jitter: Ref.ObjectRef<JitterAnimator?>,
    val listener: Ref.ObjectRef<Job?>,
) : Callback2<T> {
    override fun accept(t: T) {
        jitter.element = createJitterAnimator(host.owner.target, host.owner.activity.lifecycle)
        // Keeping the Job lets the Ref's holder cancel the delayed click. The coroutine is also
        // cancelled when the host's lifecycle is destroyed, so no click runs after that.
        listener.element = host.owner.host.lifecycleScope.launch {
            delay(2_000L)
            host.owner.target.performClick()
        }
    }
}
