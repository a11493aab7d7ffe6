package app.gallery.data.task.request

/** The request that RemoveManager hands its RemoveJob is the gallery task's holder. */
typealias RemoveRequest = app.gallery.task.Task.TaskHolder
