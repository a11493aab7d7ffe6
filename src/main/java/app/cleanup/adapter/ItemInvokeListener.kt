/*
 * Passes a document row click to the adapter's optional onPathClick callback with the track's
 * genre; with no callback set, nothing happens.
 */
package app.cleanup.adapter

import android.view.View
import app.download.model.Track

class ItemInvokeListener(
    val owner: CleanupDocumentAdapter.DocumentViewHolder,
    val item: Track
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The genre must be non-null, or the double-bang throws.
        owner.adapter.onPathClick?.invoke(item.genre!!)
    }
}
