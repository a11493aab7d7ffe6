package app.download.progress

import lifecycle.animation.AnimationState
import lifecycle.animation.LifecycleAnimator
import android.view.View

/** The loading dialog whose progress a ProgressObserver shows. */
class ProgressOwner(val dialog: LoadingResultDialog)

/** The observer of [dialog]'s progress (the form the dialog creates it in). */
fun <T> ProgressObserver(dialog: LoadingResultDialog): ProgressObserver<T> = ProgressObserver(ProgressOwner(dialog))

// AnimationState's checks in the property form this package reads.
val AnimationState.isPending: Boolean get() = isPending()
val AnimationState.isEnded: Boolean get() = isEnded()

// LifecycleAnimator's animate in the form the dialog calls it.
fun LifecycleAnimator.start(view: View, duration: Long, vararg values: Float) = animate(view, duration, *values)
