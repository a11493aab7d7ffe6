package app.lib.base.ui.fragment.binding

/** The animation of a launched flow page as it comes and goes (LaunchBuilder.setAnimations). */
object AlbumGuideConstants {
    fun transitionAnim(): Int = android.R.anim.fade_in
}
