package com.app.sceneslib.ui.scenes.model.tools.newtools.adapter.notify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R
import com.app.sceneslib.ui.scenes.model.tools.newtools.data.notify.NotifyModel

/** The apps of the notification cleaner, each with its switch; a switch changed is kept and [listener] told its position. */
class NotifyAppAdapter : RecyclerView.Adapter<NotifyAppAdapter.Holder>() {

    private val items = mutableListOf<NotifyModel.AppItem>()

    var listener: (Int) -> Unit = {}

    fun setList(list: List<NotifyModel.AppItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.notify_item_app, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.icon.setImageDrawable(item.icon)
        holder.name.text = item.name
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isChecked = item.taken
        holder.switch.setOnCheckedChangeListener { view, checked ->
            item.taken = checked
            NotifyModel.setTaken(view.context, item.packageName, checked)
            listener(holder.bindingAdapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.notify_app_icon)
        val name: TextView = view.findViewById(R.id.notify_app_name)
        val switch: CompoundButton = view.findViewById(R.id.notify_app_switch)
    }
}
