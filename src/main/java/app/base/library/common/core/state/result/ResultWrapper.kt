package app.base.library.common.core.state.result

import app.core.common.base.arch.state.ViewModelStore

/** A value that a job produced, handed to its observers as the state's result. */
class ResultWrapper<T>(val data: T) : ViewModelStore<T>()
