// Stand-in for the Toasty library (not served): its Config under its shrunk names, as
// app.ui.feedback.ToastHelper reads it (ToastHelper takes the toasty_* resources from the app's own R).
package ooO0OOO.O0o0o.O0o0o

import android.graphics.Typeface
import android.widget.Toast

/** Toasty.Config: tint the icon, the typeface and text size, whether toasts queue, and the last one shown. */
object oOO00oo {
    @JvmField var o0ooO0Oo = true
    @JvmField var o0OOOO00: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    @JvmField var o00OoO0 = 16
    @JvmField var oOO00oo = true
    @JvmField var ooO0oO0o: Toast? = null
}
