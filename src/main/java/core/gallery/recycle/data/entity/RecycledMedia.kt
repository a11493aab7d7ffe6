package core.gallery.recycle.data.entity

/** An item of the recycle bin (its Room entity). */
typealias RecycledMedia = app.db.entity.ItemEntity
