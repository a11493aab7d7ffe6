/*
 * Handles a tap on a list item by opening another route through ARouter, passing the tapped item
 * and the holder's media path along in a bundle.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseListAdapter
import app.db.entity.ItemEntity
import oOOo0.oO000o0o.O0o0o

class ItemClickListener(
    private val holder: RecycledPreviewFragment,
) : BaseListAdapter.OnItemClickListener<ItemEntity> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: ItemEntity,
    ) {
        val bundle =
            Bundle().apply {
                // The item is stored as a Parcelable and the path as a string, under keys returned
                // by O0o0o.oOoo0oOO, so the receiving screen must read the same keys.
                putParcelable(O0o0o.oOoo0oOO(byteArrayOf(), 121), item)
                putString(O0o0o.oOoo0oOO(byteArrayOf(), 207), holder.getMediaPath())
            }
        // Builds the route from a path, attaches the bundle under one more key and navigates; view
        // and position are not used.
        com.alibaba.android.arouter.launcher.ARouter
            .getInstance()
            .build(O0o0o.oOoo0oOO(byteArrayOf(), 98))
            .withBundle(O0o0o.oOoo0oOO(byteArrayOf(), 119), bundle)
            .navigation()
    }
}
