/*
 * Reacts to each new selection list by writing the count into the fragment's count view and
 * syncing the select-all box. A non-empty list whose size equals owner.items turns selection mode
 * on; anything else turns it off, and both paths redraw the whole adapter.
 */
package app.clean.listeners

import androidx.lifecycle.Observer
import app.crypto.StringCipher as ByteStringDecoder
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import app.crypto.StringCipher as ViewHelper

class SelectionListObserver(val owner: DocumentSortFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val result = t as List<*>
        val binding = owner.bindingOf().countView

        // The label is a decoded prefix, then the count, then 个, so three selected items end in
        // 3个.
        binding.text = ViewHelper.newBuilder(byteArrayOf(), 207, binding)
            .append(ByteStringDecoder.decode(byteArrayOf(), 124))
            .append(result.size)
            .append('个')
            .toString()

        if (!result.isNullOrEmpty()) {
            val ite = result.size
            val ware = owner.items

            // Every item is selected: show the select-all box as checked
            if (ware != null && ite == ware.size) {
                owner.bindingOf().selectAllView.setBackgroundResource(DrawableRes.cleanup_box_select_all_selet)
                owner.isSelectionMode = true

                owner.getAdapter().notifyDataSetChanged()
                return
            }
        }

        // Reached for an empty list, a null items list, or a partial selection such as 2 of 5.
        owner.bindingOf().selectAllView.setBackgroundResource(DrawableRes.cleanup_box_select_all_nor)
        owner.isSelectionMode = false
        owner.getAdapter().notifyDataSetChanged()
    }
}
