/*
 * Callback for when the second guide goes away. It stops the shared arrow animator and cancels the
 * shared job, each only if it has been set.
 */
package app.quavilor.guide

import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.download.model.Callback2

class GuideDismissConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>, val disposableRef: Ref.ObjectRef<Job?>) : Callback2<T> {
    override fun accept(t: T) {
        animatorRef.element?.stop()
        disposableRef.element?.cancel()
    }
}
