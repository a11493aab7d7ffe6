package app.download.model

/** A page's result with its detail: the page, whether it went through, and which way (1 the action, 2 the other button). */
fun interface AppContainer<A, B, C> {
    fun onResult(a: A, b: B, c: C)

    operator fun invoke(a: A, b: B, c: C) = onResult(a, b, c)
}
