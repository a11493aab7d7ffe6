package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** A media category header (layout cleanup_item_media_catogry), its views under the names its adapter reads. */
open class RecyclerBase(root: View) : LayoutBinding(root) {
    /** The open/closed arrow. */
    val SupportFragmentManager: ImageView = view(R.id.categoryArrow)
    /** The whole row, which opens or closes the category. */
    val MenuItemBinding: LinearLayout = view(R.id.categoryRow)
    /** The category's title. */
    val CleanFragmentHost: TextView = view(R.id.categoryTitle)
}
