/*
 * Handles taps on a media row's selection box: it picks the box background from the shared boolean
 * flag, flips the track's selection in the SelectionManager singleton, then has the holder's
 * adapter redraw that row.
 */
package app.cleanup.adapter

import android.view.View
import app.download.model.Track
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import app.selection.SelectionManager
import app.ui.binding.MediaItemBinding
import kotlin.jvm.internal.Ref

class BoxToggleListener(
    val owner: MediaItemAdapter.MediaViewHolder,
    val flag: Ref.BooleanRef,
    val item: Track
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is only read here, never written, so which drawable shows depends on code
        // outside this listener updating the shared Ref.
        if(flag.element){
            (owner.binding as MediaItemBinding).SupportFragmentManager
                .setBackgroundResource(DrawableRes.cleanup_box_recovery_nor)
        }else{
            (owner.binding as MediaItemBinding).SupportFragmentManager
                .setBackgroundResource(DrawableRes.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggleItem(item)
        // Notifying by layoutPosition rebinds the row the holder currently shows.
        owner.adapter.getAdapter().notifyItemChanged(owner.layoutPosition)
    }
}
