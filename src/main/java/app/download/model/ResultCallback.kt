package app.download.model

/** StateLayoutListener in its typed result form: a page and its result; the callback's work is [onResult]. */
fun interface ResultCallback<A, B> : StateLayoutListener<A, B> {
    override fun onResult(first: A, second: B)

    override fun bindView(first: A, second: B) = onResult(first, second)

    fun call(first: A, second: B) = onResult(first, second)

    operator fun invoke(first: A, second: B) = onResult(first, second)
}
