package com.app.cleanup.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.lib.scenes.databinding.LayoutBinding
import com.google.android.material.tabs.TabLayout
import cn.umvandroiduq.ptctsalloy.R

/** The video cleaning page (layout cleanup_fragment_video_clean): the sort tabs, their pages and the two buttons. */
open class CleanupFragmentVideoCleanBinding(root: View) : LayoutBinding(root) {
    val tabLayout: TabLayout = view(R.id.tabLayout)
    val viewPager: ViewPager = view(R.id.viewPager)
    val saveButton: LinearLayout = view(R.id.saveButton)
    val cleanButton: LinearLayout = view(R.id.cleanButton)
    val titleText: TextView = view(R.id.titleText)
    val actionText: TextView = view(R.id.actionText)
}
