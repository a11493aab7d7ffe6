package app.core.common.base.arch.state

/** The state of a view model's observed value; its results (such as ResultWrapper) extend it. */
open class ViewModelStore<T>
