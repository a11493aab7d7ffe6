package app.scenes.base.callback

/** A callback that takes one value. */
typealias ValueCallback<T> = app.download.model.Callback2<T>

/** Told of a run's progress: the number of steps, the step done and its value. */
interface ValueListener<A, B, C> {
    fun onChanged(total: A, current: B, value: C)
}
