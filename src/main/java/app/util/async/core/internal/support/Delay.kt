package app.util.async.core.internal.support

// kotlinx.coroutines' delay under the name the scenes import.
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
