package app.main.res.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One document list (layout cleanup_fragment_document_sort_clean): count, select-all, list, button, empty and loading views. */
open class SortFragmentBinding(root: View) : LayoutBinding(root) {
    val listView: LinearLayout = view(R.id.listView)
    val countView: TextView = view(R.id.countView)
    val selectAllView: ImageView = view(R.id.selectAllView)
    val recyclerView: RecyclerView = view(R.id.recyclerView)
    val actionButton: Button = view(R.id.actionButton)
    val emptyView: TextView = view(R.id.emptyView)
    val loadingView: ProgressBar = view(R.id.loadingView)
}
