package core.gallery.recycle.task

/** A task of the recycle bin; its parameters hold the item it works on. */
interface RecycleTask : app.gallery.task.Task {
    class Params(val source: Any)
}

/** The recycle bin's task queue. */
typealias TaskDispatcher = app.gallery.task.TaskQueue
