/*
 * Forwards only positive selections to the click listener; unselected events are ignored but still
 * returned as handled.
 */
package app.ui.dialog2

import android.view.View
import app.widget.dialog.core.listener.SelectionListener

class SingleClickListener(
    val listener: View.OnClickListener?
) : SelectionListener {
    override fun onSelected(view: View, selected: Boolean): Boolean {
        if (selected) {
            listener?.onClick(view)
        }
        return true
    }
}
