/*
 * Copies each newly checked list of media items into the shared selection state, then counts the
 * listed items of the current category that are checked and writes that count into a label. From
 * the count it sets the select-all checkbox drawable and the allSelected flag, and finally asks
 * the adapter to redraw every row.
 */
package app.cleanup.selection

import app.cleanup.core.context.AppGlobals
import app.cleanup.selection.data.model.MediaItem
import app.crypto.StringCipher as TextDecoder
import support.observe.ChangeObserver
import app.crypto.StringCipher as StringDecoder

class SelectionObserver<T>(
  val binding: SelectionViews
) : ChangeObserver<List<MediaItem>> {
  override fun onChanged(checked: List<MediaItem>) {
    // The list is replaced rather than merged, so the selection holds exactly the latest checked
    // list.
    binding.selectedItems.clear()
    binding.selectedItems.addAll(checked)

    val selected =
      binding.items
        .filter {
          it in checked &&
              it.category == binding.currentCategory &&
              it.category == binding.currentCategory
        }
        .size
    with(binding.viewBinding.selectedCountText) {
      text =
        TextDecoder.decodeToBuilder(byteArrayOf(), 227, this)
          .append(StringDecoder.decode(byteArrayOf(), 111))
          .append(selected)
          .append('\u5f20')
          .toString()
    }
    // keep the select-all checkbox in step with the number of selected items
    when {
      // Here 3 items with 3 checked and the flag false reach the else branch; with an empty list
      // and the flag false, nothing changes.
      selected != binding.items.size || binding.allSelected || binding.items.isEmpty() ->
        if (selected != binding.items.size && binding.allSelected) {
          binding.viewBinding.selectAllCheckbox.background =
            AppGlobals.getResources().getDrawable(
              R.drawable.cleanupx_checkbox_white_unselectd,
              null
            )
          binding.allSelected = false
        }

      else -> {
        binding.viewBinding.selectAllCheckbox.background =
          AppGlobals.getResources().getDrawable(
            R.drawable.cleanupx_checkbox_selected,
            null
          )
        binding.allSelected = true
      }
    }
    binding.adapter.notifyDataSetChanged()
  }
}
