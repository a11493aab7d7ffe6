package app.utils.collection

import app.util.coroutine.CoroutineUtils

/** The items in a random order (a new list). */
fun <T> Iterable<T>.shuffle(): List<T> = CoroutineUtils.shuffled(this)
