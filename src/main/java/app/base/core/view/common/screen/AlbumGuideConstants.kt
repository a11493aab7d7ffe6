package app.base.core.view.common.screen

import androidx.fragment.app.DialogFragment
import cn.umvandroiduq.ptctsalloy.R

/** The album guide's dialog look: a full-screen dialog with no title over a transparent window. */
object AlbumGuideConstants {
    fun getThemeResId(): Int = R.style.OpenThemeDialog_Full

    fun getStyleResId(): Int = DialogFragment.STYLE_NO_TITLE
}
