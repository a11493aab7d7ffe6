package com.app.main.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import com.app.main.R

/** A scene run's task list (layout scenes_fragment_task): its title, subtitle and steps. */
class ScenesFragmentTaskBinding(root: View) : LayoutBinding(root) {
    val titleView: TextView = view(R.id.title_view)
    val subtitleView: TextView = view(R.id.subtitle_view)
    val recyclerView: RecyclerView = view(R.id.recycler_view)
}
