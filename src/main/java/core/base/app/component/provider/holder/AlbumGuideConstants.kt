package core.base.app.component.provider.holder

import android.content.res.Resources

/** The screen's size, which the reward dialogs size their windows by. */
object AlbumGuideConstants {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenWidth(): Int = getScreenWidth()

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun screenHeight(): Int = getScreenHeight()

    // The size a full-screen dialog window takes.
    fun width(): Int = getScreenWidth()

    fun height(): Int = getScreenHeight()
}
