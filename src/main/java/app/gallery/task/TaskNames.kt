package app.gallery.task

/** A task's holder of the item it works on, as the preview creates it. */
fun Task(value: Any) = Task.TaskHolder(value)
