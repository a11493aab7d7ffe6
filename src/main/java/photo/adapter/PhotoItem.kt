package photo.adapter

/** One picture of the photo pickers: the path of its image file. */
data class PhotoItem(val imageUrl: String?)
