/*
 * Observes list data and updates a TxCleanFragment from it. Each emitted value is first bound to
 * the fragment's cleanModel, then its tiles are walked one by one. Tiles whose type is not 1 are
 * passed to the cleanup controller's updateSelection. A type-1 tile is graded by its duration. A
 * Perfect grade stores a session entry, chosen by the controller's groupType, and shows the
 * content view. Any other grade shows the layout, rebuilds the controller's items grouped by
 * trackNumber, and pushes them to the adapter and to SelectionStateViewModel.
 */
package app.clean.action

import androidx.lifecycle.Observer
import app.config.model.Options
import app.session.SessionStore
import app.main.home.viewmodel.SelectionStateViewModel
import app.download.model.ConsoleListFragment
import app.download.model.Track
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as TextDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper

class CleanListObserver<T>(val fragment: TxCleanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast throws ClassCastException when the emitted value is not a ConsoleListFragment.
        // Binding happens before any tile is read.
        val cla = t as ConsoleListFragment
        val cleanModel = fragment.cleanModel
        cleanModel.bind(cleanModel.state, cla)
        // When tileGroup or tiles is null, only the binding above takes effect.
        cla.tileGroup?.tiles?.let { tilelist ->
            tilelist.forEach {

                val type = it.type
                if (type != 1) {
                    val control = TxCleanFragment.getCleanupController(fragment)
                    // Tiles with a null type also reach this branch, and the !! throws
                    // NullPointerException for them.
                    control.updateSelection(it.type!!, it)
                } else {
                    val control = TxCleanFragment.getCleanupController(fragment)
                    // Size thresholds: below 1024000 bytes is perfect, below 50 MB healthy, otherwise a warning
                    val duration = it.duration
                    // Both bounds are exclusive, so a duration of exactly 1024000 is Health. For
                    // example, 2,000,000 gives Health, so the list is rebuilt below.
                    val galleryGrade = if (duration < 1024000L) TxUiHelper.GRADE.Perfect
                    else if (duration < 52428800L) TxUiHelper.GRADE.Health
                    else TxUiHelper.GRADE.Warn
                    if (galleryGrade == TxUiHelper.GRADE.Perfect) {
                        val groupType = control.groupType
                        // groupType 2 and 4 each pick their own decode call, and every other value
                        // takes the default.
                        val config =
                            when (groupType) {
                                2 ->
                                    StringDecoder.decode(byteArrayOf(), 49)
                                4 ->
                                    StringDecoder.decode(byteArrayOf(), 245)
                                else ->
                                    StringDecoder.decode(byteArrayOf(), 198)
                            }
                        SessionStore.storeEntry(
                            TextDecoder.decode(byteArrayOf(), 33),
                            config
                        )

                        ViewHelper.setVisibility(
                            byteArrayOf(), 63,
                            control.binding.layout, 8/*View.GONE*/
                        )
                        control.binding.contentView.visibility = 0 //View.VISIBLE
                    } else {
                        ViewHelper.setVisibility(
                            byteArrayOf(), 214,
                            control.binding.layout, 0 /*View.VISIBLE*/
                        )
                        control.binding.contentView.visibility = 8 //View.GONE

                        // Clearing first leaves only this emission's groups in items.
                        control.items.clear()
                        // groupBy keeps keys in first-appearance order, so trackNumbers 1, 4, 1, 2
                        // give groups 1 (two tracks), 4 and 2. A null tracks list leaves items
                        // empty.
                        val group = it.tracks?.groupBy {
                            it.trackNumber
                        }
                        group?.forEach {
                            // Key 1 uses header.query, key 4 uses header.fragment, and any other
                            // key uses header.port. A null header or field becomes an empty string
                            // in Options.
                            val numAlbums = when (it.key) {
                                1 -> control.header?.query
                                4 -> control.header?.fragment
                                else -> control.header?.port
                            }

                            var totalSize: Long = 0
                            val fileList = mutableListOf<Track>()
                            it.value.forEach {
                                // totalSize accumulates each track's dateAdded across the group.
                                totalSize += it.dateAdded
                                fileList.add(it)
                            }

                            control.items.add(
                                Options(
                                    false,
                                    numAlbums ?: "",
                                    totalSize,
                                    fileList,
                                    1
                                )
                            )
                        }

                        // Both the adapter and the view model receive control.items. The adapter
                        // is notified only after both have it.
                        control.junkAdapter.setItems(control.items)

                        fragment.getViewModel<SelectionStateViewModel>().setTrackList(control.items)
                        control.junkAdapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }
}
