package app.clean.res.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/**
 * The WeChat / QQ page's junk card (layout cleanup_tx_junk_container): the junk kinds with their sizes, the clean
 * button, the folded arrow and the menu rows of the other kinds.
 */
open class CleanCardViews(root: View) : LayoutBinding(root) {
    val layout: View = view(R.id.junkLayout)
    val contentView: View = view(R.id.cleanView)
    val sizeView: TextView = view(R.id.sizeView)
    val totalView: TextView = view(R.id.totalView)
    val expandToggle: View = view(R.id.expandToggle)
    val CleanFragmentHost: View = view(R.id.arrow)
    val CleanupBinding: RecyclerView = view(R.id.junkList)
    val actionText: TextView = view(R.id.actionText)
    val itemList: RecyclerView = view(R.id.itemList)

    /** The clean button, under the name the selection's observer sets it by. */
    val detailView: TextView get() = actionText
}
