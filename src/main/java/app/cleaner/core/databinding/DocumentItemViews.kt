package app.cleaner.core.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One document row (layout cleanup_item_child_document), its views under the names the document adapter reads. */
open class DocumentItemViews(root: View) : LayoutBinding(root) {
    val iconView: ImageView = view(R.id.iconView)
    val nameText: TextView = view(R.id.nameText)
    val infoText: TextView = view(R.id.infoText)
    val selectBox: ImageView = view(R.id.selectBox)
    /** The select box's area. */
    val CleanFragmentHost: FrameLayout = view(R.id.selectArea)
}
