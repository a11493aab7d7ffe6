package app.util.dispatch

import android.os.Handler
import android.os.Looper

/** Runs the tasks handed to it on the main thread, in the order they came. */
class TaskDispatcher private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun addListener(task: Runnable) {
        handler.post(task)
    }

    companion object {
        val instance = TaskDispatcher()
    }
}
