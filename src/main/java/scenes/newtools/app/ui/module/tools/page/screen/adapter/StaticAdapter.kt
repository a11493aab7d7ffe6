package scenes.newtools.app.ui.module.tools.page.screen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import scenes.newtools.app.R
import scenes.newtools.app.ui.module.tools.page.screen.bean.AudioItem

/** The audio page's presets, one row each; a click hands the preset to [onItemClickListener]. */
class StaticAdapter : RecyclerView.Adapter<StaticAdapter.Holder>() {
    private val items = ArrayList<AudioItem>()

    var onItemClickListener: ((AudioItem) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.audio_item_name)
    }

    fun setList(list: List<AudioItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.new_tools_item_audio, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(item) }
    }
}
