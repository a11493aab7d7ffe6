package app.wallpaper.popup

/**
 * Receives page events from the wallpaper pager's layout manager.
 */
interface PageScrollCallback {
    fun onPageScrolled(upwards: Boolean, position: Int)
    fun onPageSelected(position: Int, recovered: Boolean)
    fun onPageIdle()
}
