/*
 * Handles a change to an option's checkbox by updating the shared selection state. It adjusts the
 * running totalSize by the option's size and adds the option to selectedOptions or removes it. It
 * then pushes selectionInfo to selectionState so observers see the new totals.
 */
package app.clean.action

import app.config.model.Options
import app.main.home.viewmodel.SelectionStateViewModel
import com.vellafen.module.tx.TxCleanFragment

class ToggleSelectionAction(@JvmField val fragment: TxCleanFragment) :
    ((Boolean, Options) -> Unit) {
    override fun invoke(isChecked: Boolean, option: Options) {
        val viewModel = fragment.viewModelOf<SelectionStateViewModel>()
        if (isChecked) {
            val selectionInfo = viewModel.selectionInfo
            // For example, a totalSize of 100 and an option size of 30 gives 130, and unchecking
            // that option brings it back to 100.
            selectionInfo.totalSize += option.size
            val options = selectionInfo.selectedOptions
            // Drop an existing entry first so the option is listed only once
            if (options != null && options.contains(option)) {
                viewModel.selectionInfo.selectedOptions?.remove(option)
            }
            // If selectedOptions is null, the safe call skips the add, but totalSize has already
            // changed.
            viewModel.selectionInfo.selectedOptions?.add(option)
        } else {
            val selectionInfo = viewModel.selectionInfo
            selectionInfo.totalSize -= option.size
            val options = selectionInfo.selectedOptions
            if (options != null && options.contains(option)) {
                viewModel.selectionInfo.selectedOptions?.remove(option)
            }
        }
        viewModel.selectionState.update(viewModel.selectionInfo)
    }
}
