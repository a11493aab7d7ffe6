package app.gallery.data.task.remove

/** RemoveManager's removing job is app.gallery.remove.MediaRemover. */
typealias RemoveJob = app.gallery.remove.MediaRemover
