/*
 * Dialog click handler that ignores the click; the dialog's default dismissal still applies.
 */
package app.feature.popup.ui

import android.content.DialogInterface

object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}
