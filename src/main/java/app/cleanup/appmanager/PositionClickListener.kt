/*
 * Forwards a click to the adapter's listener with this row's position, if set.
 */
package app.cleanup.appmanager

import android.view.View

class PositionClickListener(
    val owner: AppManagerAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        owner.listener?.onItemChecked(position)
    }
}
