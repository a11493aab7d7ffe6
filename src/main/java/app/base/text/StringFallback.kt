package app.base.text

import app.search.model.ItemDetail

/** A scan rule's path below the external storage (its author field), or null where it has none. */
object StringFallback {
    @JvmStatic
    fun orDefault(item: ItemDetail): String? = item.author

    @JvmStatic
    fun resolvePath(item: ItemDetail): String? = orDefault(item)

    /** The same path, as the app grouping asks for it. */
    @JvmStatic
    fun getSystemPackageName(item: ItemDetail): String? = orDefault(item)
}
