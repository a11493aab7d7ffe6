package app.gallery.ui

import app.storage.ScopeHelper
import app.web.model.MediaFile
import media.viewer.gallery.GalleryActivity

/** The remove step as its status callback makes it (with the continuation slot it leaves empty). */
fun RemoveItemCoroutine(activity: GalleryActivity, item: MediaFile, continuation: Any?) = RemoveItemCoroutine(activity, item)

/** Runs a remove step on the main scope. */
fun ScopeHelper.launch(task: RemoveItemCoroutine) = launch { task.run() }

/** The freed size's number and unit as one text. */
fun app.crypto.StringCipher.join(size: String, unit: String) = size + unit

/** The byte-count formatter as the remove step reaches it. */
val app.toolkit.common.util.text.format.FileSizeFormatter.instance get() = this
