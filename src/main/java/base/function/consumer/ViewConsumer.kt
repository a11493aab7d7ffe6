package base.function.consumer

/** Takes the view that an action happened on. */
fun interface ViewConsumer<T> {
    fun accept(view: T?)
}
