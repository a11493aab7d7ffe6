/*
 * Click handler that reports result -2 through finishWithResult, then dismisses the dialog
 * allowing state loss.
 */
package app.dialog.click

import android.view.View

class DismissClickListener(private val dialog: RedPacketSuccessDialog) : View.OnClickListener {


    override fun onClick(view: View?) {
        dialog.finishWithResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
