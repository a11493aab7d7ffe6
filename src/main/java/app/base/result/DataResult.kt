package app.base.result

/** A step's result, handed to its observers: [data] when the step succeeded. */
open class DataResult<T>(val data: T?) {
    open fun isSuccess(): Boolean = false
}

/** A step that succeeded with [data]. */
class SuccessResult<T>(data: T) : DataResult<T>(data) {
    override fun isSuccess(): Boolean = true
}
