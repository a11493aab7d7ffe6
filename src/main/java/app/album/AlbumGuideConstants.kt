package app.album

/** The animation of a launched flow page as it comes and goes (LaunchBuilder.setAnimations). */
object AlbumGuideConstants {
    fun enterAnim(): Int = android.R.anim.fade_in
}
