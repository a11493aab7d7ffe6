package app.clean.cleanup.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The media list (layout cleanup_fragment_media_clean): title, count, select-all box, grid and the empty state. */
open class CleanupFragmentCyleLorBinding(root: View) : LayoutBinding(root) {
    val contentView: LinearLayout = view(R.id.contentView)
    val hintView: LinearLayout = view(R.id.hintView)
    val titleView: TextView = view(R.id.titleView)
    val countText: TextView = view(R.id.countText)
    val clearButton: FrameLayout = view(R.id.clearButton)
    val selectAllBox: ImageView = view(R.id.selectAllBox)
    val recyclerView: RecyclerView = view(R.id.recyclerView)
    val emptyView: LinearLayout = view(R.id.emptyView)
    val icon: ImageView = view(R.id.icon)
    val title: TextView = view(R.id.title)
}
