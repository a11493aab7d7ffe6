/*
 * Handles the delete button for the tracks selected in a clean-tabs fragment. A click reads the
 * shared SelectionManager selection, logs an analytics event labelled by the view model's mode,
 * and opens a confirm dialog. Confirming reports the action, deletes each selected track through
 * the fragment, shrinks the view model's tile and posts an event per track. It then removes those
 * tracks from the selection and republishes it, while cancelling only reports.
 */
package app.clean.listeners

import android.text.SpannableStringBuilder
import android.view.View
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.clean.report.ReportUtils
import app.crypto.StringCipher
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.Track
import app.event.EventBus
import app.model.ref.TypedRef
import app.selection.SelectionManager
import com.vellafen.module.widget.dialog.NormalDialogFragment

class DeleteClickListener(private val fragment: CleanTabsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val selectedItems = SelectionManager.getInstance().selectedItems
        // With nothing selected the click does nothing: no analytics event and no dialog.
        if (selectedItems.isEmpty()) return

        // Modes 2 and 4 each get their own label, and every other mode shares the third.
        val type = when (fragment.viewModel.mode) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
            else -> ByteStringDecoder.decode(byteArrayOf(), 198)
        }
        val analysisContent = ViewHelper.createMap(byteArrayOf(), 21, type)
        // The same label is also stored in the map under a second key before the event is logged.
        analysisContent[ByteStringDecoder.decode(byteArrayOf(), 181)] = type

        ViewHelper.logEvent(byteArrayOf(), 120, AnalyticsDispatcher.instance, analysisContent)

        val activity = fragment.requireActivity()
        // Runs only after the dialog's confirm button, and reads the mode again so the report uses
        // the mode at that moment.
        val onConfirm: () -> Unit = {
            val mode = fragment.viewModel.mode
            ReportUtils.report(
                StringCipher.decode(byteArrayOf(), 180),
                when (mode) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
                    4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 198)
                }
            )

            // Delete items
            for (track in selectedItems) {
                fragment.deleteViaAccessor(track)

                // Remove from the tile's list and update its duration
                if (fragment.viewModel.tile?.tracks?.contains(track) == true) {
                    (fragment.viewModel.tile?.tracks as MutableList<Track>).remove(track)
                    // Subtracts the track's dateAdded from the tile duration; for example, 5000
                    // minus 1200 leaves 3800.
                    fragment.viewModel.tile?.duration = fragment.viewModel.tile?.duration!! - track.dateAdded
                    // Reassigning the same tile pushes it to the live data's observers.
                    fragment.viewModel.tileLiveData.value = fragment.viewModel.tile
                }

                // Posted once for every selected track, whether or not the tile held it.
                EventBus.getInstance().post(TypedRef(4, fragment.viewModel.tile!!))
            }

            val sm = SelectionManager.getInstance()
            sm.selectedItems.removeAll(selectedItems)
            sm.selectedLiveData.value = sm.selectedItems
        }
        // Cancelling only reports; nothing is deleted or deselected.
        val onCancel: () -> Unit = {
            val mode = fragment.viewModel.mode
            ReportUtils.report(
                ByteStringDecoder.decode(byteArrayOf(), 155),
                when (mode) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
                    4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 198)
                }
            )
        }

        val description = SpannableStringBuilder()
        description.append(ByteStringDecoder.decode(byteArrayOf(), 233))
        // The dialog gets a title, the description, two button labels and both callbacks, and is
        // shown on the activity's fragment manager under a tag.
        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                StringCipher.decode(byteArrayOf(), 212),
                description,
                StringCipher.decode(byteArrayOf(), 156),
                ByteStringDecoder.decode(byteArrayOf(), 217),
                onConfirm,
                onCancel
            )
        ).show(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 10))
    }
}
