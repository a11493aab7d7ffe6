package app.wallpaper.ui.detail

import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** A wallpaper detail page and its cover picture, shown while the wallpaper's picture loads. */
class WallpaperDetailViews(val fragment: WallpaperDetailFragment, val imageView: ImageView)

/** The page has no wallpapers to show. */
fun WallpaperDetailFragment.isEmptyState(): Boolean = items.isEmpty()

/** The page's picture did not come. */
fun WallpaperDetailFragment.isErrorState(): Boolean = bitmapModel.bitmap.value == null
