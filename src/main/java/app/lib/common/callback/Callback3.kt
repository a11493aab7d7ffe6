package app.lib.common.callback

/** A callback with three values. */
fun interface Callback3<A, B, C> {
    fun call(a: A, b: B, c: C)

    operator fun invoke(a: A, b: B, c: C) = call(a, b, c)
}
