package app.gallery.ui

import androidx.lifecycle.Observer
import app.gallery.base.util.getResources2
import app.db.entity.ItemEntity
import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as StringDecoder

class SelectionObserver<T>(val fragment: RecycledPreviewFragment) : Observer<T> {
    override fun onChanged(it: T?) {
        val list = it as MutableList<ItemEntity>
        fragment.displayItems.clear()
        fragment.displayItems.addAll(list)
        var num = 0
        // Count selected items that are still in the list and belong to the current media path
        fragment.selectedItems.forEach {
            if (list.contains(it)) {
                if (it.path == fragment.mediaPath && it.path == fragment.mediaPath) {
                    num++
                }
            }
        }
        val countView = fragment.binding.selectedCount
        countView.text = BuilderDecoder.decodeToBuilder(byteArrayOf(), 184, countView)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(num).append('张').toString()
        if (num == fragment.selectedItems.size && !fragment.allSelected && fragment.selectedItems.isNotEmpty()) {
            fragment.binding.selectAllIcon.background   = getResources2().getDrawable(CleanFragmentRef.cleanupx_checkbox_selected, null)
            fragment.allSelected = true
        } else if (num != fragment.selectedItems.size) {
            if (fragment.allSelected) {
                fragment.binding.selectAllIcon.background = getResources2().getDrawable(CleanFragmentRef.cleanupx_checkbox_white_unselectd, null)
                fragment.allSelected = false
            }
        }
        fragment.adapter.notifyDataSetChanged()
    }
}
