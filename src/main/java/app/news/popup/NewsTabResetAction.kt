package app.news.popup

import app.common.core.session.SessionStore
import app.coroutines.core.tasks.timing.util.delay

suspend fun newsTabResetAction(): Boolean {
    SessionStore.reset()
    delay(700L)
    return true
}
