package app.cleanup.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The image cleaning page (layout cleanup_fragment_img_clean): the list's container and the restore and delete buttons. */
open class CleanupBinding(root: View) : LayoutBinding(root) {
    val container: FrameLayout = view(R.id.fra_container)
    val cleanView: LinearLayout = view(R.id.cleanView)
    val cleanButton: LinearLayout = view(R.id.cleanButton)
    val titleText: TextView = view(R.id.titleText)
    val actionText: TextView = view(R.id.actionText)
}
