/*
 * Callback that stops the shared arrow animator, if one has been stored, whatever value it
 * receives.
 */
package app.quavilor.guide

import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import app.download.model.Callback2

class GuideDismissAnimatorConsumer<T>(val animatorRef: Ref.ObjectRef<BaseAnimator?>) : Callback2<T> {
    override fun accept(t: T) {
        animatorRef.element?.stop()
    }
}
