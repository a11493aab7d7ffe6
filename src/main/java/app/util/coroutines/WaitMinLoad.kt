package app.util.coroutines

import kotlinx.coroutines.delay

/** Lets a step show for at least [millis] ms, as the pop-ups' steps do. */
suspend fun waitMinLoad(millis: Long) = delay(millis)
