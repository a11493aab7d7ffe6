package app.clean.ui.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.lib.scenes.databinding.LayoutBinding
import com.google.android.material.tabs.TabLayout
import cn.umvandroiduq.ptctsalloy.R

/** The document cleaning page (layout cleanup_fragment_document_clean): the sort tabs, their pages and the two buttons. */
open class CleanupFragmentDocumentCleanBinding(root: View) : LayoutBinding(root) {
    val tabLayout: TabLayout = view(R.id.tabLayout)
    val viewPager: ViewPager = view(R.id.viewPager)
    val cancelView: LinearLayout = view(R.id.cancelView)
    val okView: LinearLayout = view(R.id.okView)
    val titleText: TextView = view(R.id.titleText)
    val actionText: TextView = view(R.id.actionText)
}
