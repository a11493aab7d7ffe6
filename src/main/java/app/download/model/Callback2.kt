package app.download.model

/** A callback that takes one value (an ad status, a result, a flag...). */
fun interface Callback2<T> {
    fun accept(t: T)
}
