package app.gallery.preview

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** multitype's register under its shrunk name, as the preview calls it. */
fun <T : Any> MultiTypeAdapter.ooO0oO0o(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)
