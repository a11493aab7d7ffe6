package app.widget.dialog.core.listener

import android.view.View

/** A dialog's choice: [selected] is true for the positive button, false for the negative one. */
interface SelectionListener {
    fun onSelected(view: View, selected: Boolean): Boolean
}
