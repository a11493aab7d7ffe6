package app.ui.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The recommended scenes under the WeChat / QQ page's junk card (layout cleanup_tx_reconmend). */
open class RecommendListBinding(root: View) : LayoutBinding(root) {
    val recyclerView: RecyclerView = view(R.id.recyclerView)
}
