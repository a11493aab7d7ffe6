/*
 * Records a row checkbox's state under that row's app path, then recomputes the adapter's total
 * size.
 */
package app.cleanup.appmanager

import android.widget.CompoundButton

class CheckedChangeListener(
    val owner: AppManagerAdapter,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
        owner.state.checkedStates[owner.appInfos.elementAt(position).path] = checked
        owner.updateTotalSize()
    }
}
