package app.gallery.ui.event

/** The recycle bin's refresh event, under the name the preview posts it by. */
typealias RefreshEvent = app.flags.BooleanFlag
