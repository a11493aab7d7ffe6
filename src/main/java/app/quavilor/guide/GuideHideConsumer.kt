/*
 * When the callback fires, creates a jitter animator on host.owner.target, bound to the activity
 * lifecycle, and stores it in the shared Ref so its creator can reach it; then writes an analytics
 * event.
 */
package app.quavilor.guide

import app.download.model.Callback2
import app.diagnostics.util.AnalyticsDispatcher
import app.ui.anim.JitterAnimator
import app.ui.anim.createJitterAnimator
import kotlin.jvm.internal.Ref

class GuideHideConsumer<T>(
    val host: GuideOpenAction,
    val jitter: Ref.ObjectRef<JitterAnimator?>,
) : Callback2<T> {
    override fun accept(t: T) {
        jitter.element =
            createJitterAnimator(host.owner.target, host.owner.activity.lifecycle)
        AnalyticsDispatcher.write(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 52))
    }
}
