package com.app.gallery.worker

import app.gallery.task.Task

/** A recycle bin job over the item its [holder] holds; it runs in the bin's task queue. */
interface RecycledWorker : Task {
    var holder: TaskHolder

    /** Does the job; true once it is through. */
    fun execute(): Boolean

    override fun run(): Boolean = execute()

    class TaskHolder(var task: Any)
}
