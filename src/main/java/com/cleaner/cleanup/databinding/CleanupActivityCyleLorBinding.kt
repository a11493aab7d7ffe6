package com.cleaner.cleanup.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The media cleaning activity (layout cleanup_activity_media_clean): action bar, recycle-bin link and the page's container. */
open class CleanupActivityCyleLorBinding(root: View) : LayoutBinding(root) {
    /** The included action bar. */
    class ActionBar(root: View) {
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    val layoutActionBar = ActionBar(root)
    val navigationTv: TextView = view(R.id.navigationTv)
    val container: FrameLayout = view(R.id.container)
}
