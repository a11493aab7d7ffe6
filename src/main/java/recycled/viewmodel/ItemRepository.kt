package recycled.viewmodel

import app.gallery.viewmodel.MediaRepository

/** The recycle bin's repository (app.gallery.viewmodel.MediaRepository) under the name its view model takes. */
typealias ItemRepository = MediaRepository

/** The bin's items of the one kind its second tab shows. */
val MediaRepository.trashItems get() = searchItems
