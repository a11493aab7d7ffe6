package app.dialog.click

import android.view.View

/** The close button of the red packet success dialog: closes it. */
class CloseDialogClickListener(private val dialog: RedPacketSuccessDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
