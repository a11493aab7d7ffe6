package app.coroutines.core.tasks.timing.util

/** The pop-up steps' pause: suspends for [timeMillis] ms. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
