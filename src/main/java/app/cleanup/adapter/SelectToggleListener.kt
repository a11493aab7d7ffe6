/*
 * Flips the snapshot's enabled flag before calling clickCallback. The callback therefore receives
 * the new value, the snapshot at the holder's current position, and that position.
 */
package app.cleanup.adapter

import android.view.View
import app.config.model.Snapshot

class SelectToggleListener(
    val holder: MediaCategoryAdapter.MediaCategoryHolder,
    val item: Snapshot,
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.enabled = !item.enabled
        holder.adapter.clickCallback.invoke(
            item.enabled,
            holder.adapter.getItems()[holder.layoutPosition] as Snapshot,
            holder.layoutPosition
        )
    }
}
