package app.feature.gallery.model

/** A file of the recycle bin, as the gallery's preview list shows it. */
typealias FileMeta = app.db.entity.ItemEntity
