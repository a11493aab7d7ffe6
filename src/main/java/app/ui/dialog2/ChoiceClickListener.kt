/*
 * Routes a dialog selection to the positive listener when selected and to the negative one
 * otherwise, and always returns true as handled.
 */
package app.ui.dialog2

import android.view.View
import app.widget.dialog.core.listener.SelectionListener

class ChoiceClickListener(
    val positiveListener: View.OnClickListener?,
    val negativeListener: View.OnClickListener?
) : SelectionListener {
    override fun onSelected(view: View, selected: Boolean): Boolean {
        if (selected) {
            positiveListener?.onClick(view)
        } else {
            negativeListener?.onClick(view)
        }
        return true
    }
}
