package app.common.ui.base.host.fragment

/** The animation of a launched flow page as it comes and goes (LaunchBuilder.setAnimations). */
object AlbumGuideConstants {
    fun defaultAnim(): Int = android.R.anim.fade_in
}
