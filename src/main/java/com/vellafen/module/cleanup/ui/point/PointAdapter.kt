package com.vellafen.module.cleanup.ui.point

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.scenes.data.model.AdLoader
import app.scenes.module.cleanup.databinding.SceneConfigProvider
import app.ui.databinding.base.BaseAdapter2
import cn.umvandroiduq.ptctsalloy.R

/** One suggestion of the list: its fix-it button hands the suggestion to the item click listener. */
class PointAdapter : BaseAdapter2<AdLoader>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        PointViewHolder(inflater.inflate(R.layout.cleanup_item_point, parent, false))

    inner class PointViewHolder(view: View) : BaseAdapter2.BaseViewHolder2<AdLoader>(view) {
        override fun bind(item: AdLoader) {
            (binding as SceneConfigProvider).fixitBtn.setOnClickListener {
                itemClickListener?.onItemClick(it, layoutPosition, item)
            }
        }
    }
}
