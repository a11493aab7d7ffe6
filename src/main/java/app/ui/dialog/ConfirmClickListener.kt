package app.ui.dialog

import android.view.View

class ConfirmClickListener(val dialog: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onConfirm()
        dialog.dismiss()
    }
}
