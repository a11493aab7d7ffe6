package ads.precheck

import java.util.concurrent.ConcurrentHashMap

/**
 * The pre-check's tasks, each kept under its key for the pop-ups that read it (HighlightTip reads an
 * app.ads.loader.AdLoader's try count). Nothing in the tree adds a task yet.
 */
class Scheduler private constructor() {

    private val tasks = ConcurrentHashMap<String, Any>()

    /** Keeps [task] under [key], in place of the one kept there before. */
    fun addTask(key: String, task: Any) {
        tasks[key] = task
    }

    /** The task kept under [key], or null. */
    fun findTask(key: String): Any? = tasks[key]

    companion object {
        @JvmStatic
        val instance = Scheduler()
    }
}
