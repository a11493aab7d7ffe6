package ui.dialog.redpacket

import android.view.View

// Reports result -2 to the dialog, then closes it
class RedPacketDismissListener(@JvmField val dialog: RedPacketDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
