package base.task

/** An animator's state stream (the lifecycle animators hand it to their observer), under RedPacketObserver's name. */
typealias TaskLiveData = core.observable.ObservableData<lifecycle.animation.AnimationState>
