package app.news.popup

import app.coroutines.core.tasks.timing.util.delay

suspend fun newsTabDelayAction(): Boolean {
    delay(700L)
    return true
}
