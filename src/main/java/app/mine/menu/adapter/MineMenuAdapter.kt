/*
 * Shows menu rows that all come from one layout and are bound from a TypedEntry. Rows whose type
 * is 1 are 60dp tall and load the entry value as a rounded image into the icon. All other rows are
 * 48dp tall and load no image. Heights are turned from dp to pixels using the display density that
 * ViewHelper returns.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.core.lib.app.glide.GlideRequests
import app.di.mmkv.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.databinding.base.BaseAdapter2
import com.feature.user.mine.R
import com.feature.user.mine.databinding.FogViewHolder
import app.model2.TypedEntry
import app.crypto.StringCipher as ViewHelper

/**
 * Only the view holder factory is overridden, so every position shares one layout and holder, and
 * rows differ only through bind.
 */
class MineMenuAdapter : BaseAdapter2<TypedEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layoutRes = R.layout.mine_item_menu_detail
        val view = inflater.inflate(layoutRes, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BaseAdapter2.BaseViewHolder2<Any>(view) {
        override fun bind(item: Any) {
            // The base holder is typed Any, so an item that is not a TypedEntry fails here with a
            // ClassCastException.
            val me = item as TypedEntry
            // This local shadows the inherited binding property, which is assumed to be a
            // FogViewHolder.
            val binding = binding as FogViewHolder
            binding.bindMenu(me)
            val container = binding.rootView
            // Both branches set the height, so a recycled row never keeps the height of the entry
            // it showed before.
            val lp = container.layoutParams
            // For a density of 2.75, 60 * 2.75 + 0.5 = 165.5, which truncates to 165px; the same
            // value is used for the corner radius.
            if (me.type == 1) {
                // dp to px, rounded to the nearest pixel
                lp.height = (ViewHelper.getDisplayMetrics(byteArrayOf(), 43, AppComponentHolder.baseAppComponent.context.resources).density * 60f + 0.5f).toInt()
                (Glide.with(binding.icon) as GlideRequests)
                    .load(me.value)
                    .placeholder(R.drawable.mine_icon_avatar)
                    .error(R.drawable.mine_icon_avatar)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                (ViewHelper.getDisplayMetrics(byteArrayOf(), 43, AppComponentHolder.baseAppComponent.context.resources).density * 60f + 0.5f).toInt()
                            )
                        )
                    )
                    .into(binding.icon)
            } else {
                // For a density of 3.0, 48 * 3.0 + 0.5 = 144.5, which gives 144px.
                lp.height = (ViewHelper.getDisplayMetrics(byteArrayOf(), 43, AppComponentHolder.baseAppComponent.context.resources).density * 48f + 0.5f).toInt()
            }
        }
    }
}
