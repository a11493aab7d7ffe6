package com.app.sceneslib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/** The binding of the notification cleaner's app list (layout notify_fragment_app). */
class NotifyFragmentAppBinding(root: View) : LayoutBinding(root) {
    val titleBar: NewTitleBar = view(R.id.title_bar)
    val recyclerView: RecyclerView = view(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotifyFragmentAppBinding =
            DataBindingUtil.inflate(inflater, R.layout.notify_fragment_app, parent, attachToParent)
    }
}
