/*
 * Redraws a fragment's selection header whenever the observed selection list changes. The count
 * text's label and unit depend on cleanType, and the select-all box is checked only when every
 * item is selected.
 */
package app.clean.listeners

import androidx.lifecycle.Observer
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes

class SelectionCountObserver<T>(private val owner: CyleLorFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<*>
        // Update count text
        when (owner.cleanType) {
            // A cleanType that matches neither key leaves the count text unchanged.
            StringCipher.decode(byteArrayOf(), 28) -> owner.binding.countText.text = ViewHelper.createBuilder(byteArrayOf(), 233, owner.binding.countText).append(StringCipher.decode(byteArrayOf(), 125)).append(list.size).append('张').toString()
            ByteStringDecoder.decode(byteArrayOf(), 116) -> owner.binding.countText.text = ViewHelper.createBuilder(byteArrayOf(), 194, owner.binding.countText).append(StringCipher.decode(byteArrayOf(), 123)).append(list.size).append('个').toString()
        }

        // All items selected: show the checked select-all box
        if (list.isNotEmpty() && list.size == (owner.items?.size ?: -1)) {
             // A null items list compares against -1, so it never counts as all selected.
             owner.binding.selectAllBox.setBackgroundResource(DrawableRes.cleanup_box_select_all_selet)
             owner.selectionMode = true
             owner.adapter.notifyDataSetChanged()
        } else {
             owner.binding.selectAllBox.setBackgroundResource(DrawableRes.cleanup_box_select_all_nor)
             owner.selectionMode = false
             // The adapter is refreshed in both branches so rows redraw with the new
             // selectionMode.
             owner.adapter.notifyDataSetChanged()
        }
    }
}
