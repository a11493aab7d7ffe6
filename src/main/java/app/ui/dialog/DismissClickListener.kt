/*
 * Closes the confirm dialog on any click, without touching its items or listener.
 */
package app.ui.dialog

import android.view.View

class DismissClickListener(private val fragment: RecycledConfirmFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismiss()
    }
}
