package core.gallery.recycle.task.impl

/** Restores an item of the recycle bin (app.gallery.remove.MediaScanTask). */
typealias RecycleJob = app.gallery.remove.MediaScanTask

/** Holds the item a recycle job works on. */
typealias RecycleMediaInfo = app.gallery.remove.ItemHolder
