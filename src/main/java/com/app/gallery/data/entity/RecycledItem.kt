package com.app.gallery.data.entity

/** An item of the recycle bin (its Room entity), under the name the bin's view model imports. */
typealias RecycledItem = app.db.entity.ItemEntity
