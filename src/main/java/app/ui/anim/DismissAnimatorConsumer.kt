/*
 * On every Boolean, whatever its value, dismisses the animator held in ref; a null element does
 * nothing.
 */
package app.ui.anim

import app.download.model.Callback2 as Consumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class DismissAnimatorConsumer<T>(private val ref: Ref.ObjectRef<*>) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        (ref.element as BaseAnimator?)?.dismiss()
    }
}
