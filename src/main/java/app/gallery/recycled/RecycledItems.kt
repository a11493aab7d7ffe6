package app.gallery.recycled

import app.db.entity.ItemEntity

/** A bin item is a video when its file carries the videos' suffix (ItemEntity.hasPathSuffix). */
fun ItemEntity.isVideo(): Boolean = hasPathSuffix()
