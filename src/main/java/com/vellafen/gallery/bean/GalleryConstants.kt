package com.vellafen.gallery.bean

object GalleryConstants {
    /** What became of a media-store row that was asked to be removed (callers dispatch on the ordinal). */
    enum class RemoveStatus { REMOVED, REJECT_BY_PERMISSION }
}
