/*
 * Reacts to each tile change by reading the current item from the presenter's view model, copying
 * its tracks onto the presenter and switching the binding between the empty view and the content
 * and hint views. When the list is empty and the presenter's clean type matches one of two decoded
 * labels, it records an event with a mode label through SessionStore and sets a matching
 * empty-state title and icon. The final refresh runs in both branches.
 */
package app.clean.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.clean.common.res.getResources2
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import app.clean.core.databinding.FragmentCleanBinding
import app.download.model.Tile
import app.session.SessionStore
import app.clean.listeners.CleanupState
import app.crypto.StringCipher as StringDecoder
import oOOo0.oO000o0o.O0o0o

/**
 * Observer for the current cleanup tile. Shows the empty state for the current clean type when
 * there are no items, otherwise shows the item views, then refreshes from the first file id.
 */
class CleanupStateObserver(private val presenter: CyleLorFragment) : Observer<Tile> {
    override fun onChanged(t: Tile?) {
        // The emitted tile t is not used; the data comes from the view model's currentItem, which
        // may be null.
        val afterResume = (presenter.getViewModel() as CleanupState).currentItem
        // A null current item leaves items null, which the check below treats the same as an empty
        // list.
        presenter.items = afterResume?.tracks
        if (presenter.items.isNullOrEmpty()) {
            // If the clean type matches neither label, no event is stored and the title and icon
            // keep whatever they showed before, but the empty view is still shown.
            when (presenter.cleanType) {
                StringDecoder.decode(byteArrayOf(), 62) -> {
                    val mode = (presenter.getViewModel() as CleanupState).mode
                    val event = O0o0o.oOoo0oOO(byteArrayOf(), 107)
                    // Mode 2 and mode 4 each get their own label; every other mode, including
                    // unset ones, falls to the third.
                    val cleanType = when (mode) {
                        2 -> StringDecoder.decode(byteArrayOf(), 49)
                        4 -> StringDecoder.decode(byteArrayOf(), 245)
                        else -> StringDecoder.decode(byteArrayOf(), 198)
                    }
                    // This branch pairs its event with the images empty drawable.
                    SessionStore.storeEntry(event, cleanType)
                    (presenter.getBinding() as FragmentCleanBinding).title.text = StringDecoder.decode(byteArrayOf(), 173)
                    (presenter.getBinding() as FragmentCleanBinding).icon.background = getResources2().getDrawable(DrawableRes.cleanup_images_recycle_empty, null)
                }

                O0o0o.oOoo0oOO(byteArrayOf(), 227) -> {
                    val mode = (presenter.getViewModel() as CleanupState).mode
                    val event = O0o0o.oOoo0oOO(byteArrayOf(), 134)
                    val cleanType = when (mode) {
                        2 -> StringDecoder.decode(byteArrayOf(), 49)
                        4 -> StringDecoder.decode(byteArrayOf(), 245)
                        else -> StringDecoder.decode(byteArrayOf(), 198)
                    }
                    // Same steps as the first branch, with a different event and the video empty
                    // drawable.
                    SessionStore.storeEntry(event, cleanType)
                    (presenter.getBinding() as FragmentCleanBinding).title.text = O0o0o.oOoo0oOO(byteArrayOf(), 211)
                    (presenter.getBinding() as FragmentCleanBinding).icon.background = getResources2().getDrawable(DrawableRes.cleanup_video_recycle_empty, null)
                }
            }
            (presenter.getBinding() as FragmentCleanBinding).emptyView.visibility = View.VISIBLE
            (presenter.getBinding() as FragmentCleanBinding).contentView.visibility = View.GONE
            (presenter.getBinding() as FragmentCleanBinding).hintView.visibility = View.GONE
        } else {
            (presenter.getBinding() as FragmentCleanBinding).emptyView.visibility = View.GONE
            (presenter.getBinding() as FragmentCleanBinding).contentView.visibility = View.VISIBLE
            (presenter.getBinding() as FragmentCleanBinding).hintView.visibility = View.VISIBLE
        }
        // Runs on every change, empty or not, and needs fileIds to hold at least one id.
        presenter.refreshItems(presenter.fileIds.get(0))
    }
}
