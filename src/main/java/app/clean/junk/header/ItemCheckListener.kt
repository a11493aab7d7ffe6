/*
 * Flips the flag of the tapped row, looked up by position rather than the passed item, then
 * reports the new value to the host and redraws the whole list.
 */
package app.clean.junk.header

import android.view.View
import app.config.model.Options
import app.ui.base2.BaseListAdapter

class ItemCheckListener(private val adapterHost: JunkGroupView) : BaseListAdapter.OnItemClickListener<Options> {
    override fun onItemClick(view: View, position: Int, item: Options) {
        adapterHost.items[position].flag = adapterHost.items[position].flag.not()
        adapterHost.onSelectionChanged(adapterHost.items[position].flag, adapterHost.items[position])
        adapterHost.junkAdapter.notifyDataSetChanged()
    }
}
