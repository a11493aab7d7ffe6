package lifecycle.animation

import core.ObserverContracts.ObservableData

object StateFlowFactory: () -> Any {
    override operator fun invoke(): Any = ObservableData<AnimationState?>()
}
