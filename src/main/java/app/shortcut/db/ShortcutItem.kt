package app.shortcut.db

import android.graphics.drawable.Drawable

/**
 * An apk file found on the storage (AppFileScanner): its app's label and package, its path,
 * time and size, and the size as text; the apk list shows [icon] and [category].
 */
data class ShortcutItem(
    val label: String,
    val packageName: String,
    val filePath: String,
    val lastModifyTime: Long,
    val pkgIcon: Drawable?,
    val itemSize: Long,
    val itemDesc: String
) {
    val icon: Drawable? get() = pkgIcon
    val category: String get() = itemDesc
}
