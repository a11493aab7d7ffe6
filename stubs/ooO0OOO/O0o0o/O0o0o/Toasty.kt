// Stand-in for the Toasty library (not served): its resources' R classes and its Config under their shrunk
// names, as app.ui.feedback.ToastHelper reads them. The resources are the app's (toasty_* in src/main/res).
package ooO0OOO.O0o0o.O0o0o

import android.graphics.Typeface
import android.widget.Toast
import cn.umvandroiduq.ptctsalloy.R

/** R.drawable */
object o0OOOO00 {
    @JvmField val ic_info_outline_white_24dp = R.drawable.toasty_ic_info_outline_white_24dp
    @JvmField val toast_frame = R.drawable.toasty_toast_frame
}

/** R.color */
object O0o0o {
    @JvmField val infoColor = R.color.toasty_info_color
    @JvmField val defaultTextColor = R.color.toasty_default_text_color
}

/** R.layout */
object o0ooO0Oo {
    @JvmField val toast_layout = R.layout.toasty_toast_layout
}

/** R.id */
object o00OoO0 {
    @JvmField val toast_icon = R.id.toasty_toast_icon
    @JvmField val toast_text = R.id.toasty_toast_text
}

/** Toasty.Config: tint the icon, the typeface and text size, whether toasts queue, and the last one shown. */
object oOO00oo {
    @JvmField var o0ooO0Oo = true
    @JvmField var o0OOOO00: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    @JvmField var o00OoO0 = 16
    @JvmField var oOO00oo = true
    @JvmField var ooO0oO0o: Toast? = null
}
