/*
 * Supplies the empty ObservableData that LifecycleAnimator lazily uses as its state.
 */
package lifecycle.animation

import core.observable.ObservableData

object StateFlowFactory: () -> Any {
    override operator fun invoke(): Any = ObservableData<AnimationState?>()
}
