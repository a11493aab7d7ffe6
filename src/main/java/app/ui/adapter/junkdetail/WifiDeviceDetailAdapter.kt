/*
 * Shows each StringPair as a row inflated from scenes_item_wifi_device_detail, writing only its
 * second value into the name text. These rows register no click handling.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.scenes.WifiDeviceDetailBinding
import app.model.StringPair
import app.ui.databinding.base.BaseAdapter2

class WifiDeviceDetailAdapter() : BaseAdapter2<StringPair>() {
    override fun createViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_wifi_device_detail, viewGroup, false)
        return WifiDeviceDetailHolder(view)
    }


    inner class WifiDeviceDetailHolder(view: View) : BaseViewHolder2<StringPair>(view) {

        override fun bind(`object`: StringPair) {
            val binding: WifiDeviceDetailBinding = binding as WifiDeviceDetailBinding
            // The first value of the pair is not displayed. Because name is set on every bind, a
            // recycled row never keeps the previous row's text.
            binding.name.text = `object`.second
        }
    }

}
