package app.dialog

import android.content.Context

/** FailureDialog.kt's dialog in the object form its callers use. */
object FailureDialog {
    @JvmStatic
    fun showFailureDialog(context: Context) = app.dialog.showFailureDialog(context)
}
