package lib.common.callback

/** Takes the items a producer hands on, one at a time. */
fun interface ItemConsumer<T> {
    fun accept(item: T)
}
