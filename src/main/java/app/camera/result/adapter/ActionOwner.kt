package app.camera.result.adapter

/** The wallpaper grid's adapter and cell under the names PositionedViewAction gives them. */
typealias ActionOwner = WallpaperAdapter
typealias ItemModel = WallpaperViewHolder

/** The cell's position in the adapter's list (-1 while it is not bound). */
fun WallpaperAdapter.positionOf(holder: WallpaperViewHolder): Int = holder.bindingAdapterPosition

val WallpaperAdapter.listener: WallpaperAdapter.OnItemClickListener
    get() = clickListener
