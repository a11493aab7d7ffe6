/*
 * A click handler that looks up the item's position from its owner at click time. It then passes
 * the click, that position and the record's secret to the owner's listener.
 */
package app.camera.result.adapter

import android.view.View
import app.guide.model.ParcelRecord

class PositionedViewAction(
    val owner: ActionOwner,
    val item: ItemModel,
    val callback: ParcelRecord
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val position = owner.positionOf(item)
        // Only non-negative positions are passed on, and a negative one drops the click.
        if (position >= 0) {
            owner.listener.onItemClick(view, position, callback.secret)
        }
    }
}
