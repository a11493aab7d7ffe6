package app.gallery.ui

import android.net.Uri
import app.gallery.media.MediaIndexer
import app.web.model.MediaFile

/** The members ContentLoader calls in function form. */
fun MediaIndexer.getImageUri(): Uri = imageUri

fun MediaFile.isVideo(): Boolean = isVideo

fun MediaFile.isAudio(): Boolean = isAudio
