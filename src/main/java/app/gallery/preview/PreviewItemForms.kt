package app.gallery.preview

import android.widget.ImageView
import app.cleanup.ui.databinding.PreviewCardHolder
import app.db.entity.ItemEntity
import java.net.URLConnection

/** The preview cell's picture and play mark under the names GalleryPreviewAdapter reads. */
val PreviewCardHolder.thumbnail: ImageView get() = SupportFragmentManager
val PreviewCardHolder.checkMark: ImageView get() = CleanFragmentHost

/** The file's MIME type, from its name. */
val ItemEntity.type: String? get() = path?.let { URLConnection.guessContentTypeFromName(it) }
