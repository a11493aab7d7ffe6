package lib.module.scenes.ui.scenes.model.tools.newtools.adapter

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R
import lib.module.scenes.ui.scenes.model.tools.newtools.bean.NotifyBean

/** The taken notifications, each with its app's icon and a box to choose it for cleaning. */
class NotifyAdapter : RecyclerView.Adapter<NotifyAdapter.Holder>() {

    val dataList = mutableListOf<NotifyBean>()

    private val selected = mutableSetOf<NotifyBean>()

    /** Told (chosen, position) when a notification's box changes. */
    var onSelectChangeListener: (Boolean, Int) -> Unit = { _, _ -> }

    fun setNewData(items: List<NotifyBean>) {
        dataList.clear()
        dataList.addAll(items)
        selected.retainAll(dataList.toSet())
        notifyDataSetChanged()
    }

    fun selectAll() {
        selected.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getSelectedList(): List<NotifyBean> = dataList.filter { it in selected }

    /** The chosen notifications, with the listener to tell after changing them: the list redraws and reports no full choice. */
    fun selectionState() = SelectionState(selected, SelectionListener {
        notifyDataSetChanged()
        onSelectChangeListener(false, -1)
    })

    fun interface SelectionListener {
        fun onSelectionChanged()
    }

    class SelectionState(val selectedItems: MutableSet<NotifyBean>, val listener: SelectionListener)

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.notify_item_content, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = dataList[position]
        val context = holder.itemView.context
        holder.title.text = bean.title
        holder.content.text = bean.content
        holder.time.text = DateFormat.getTimeFormat(context).format(bean.time)
        holder.icon.setImageDrawable(
            runCatching { context.packageManager.getApplicationIcon(bean.packageName) }.getOrNull()
        )
        holder.check.setOnCheckedChangeListener(null)
        holder.check.isChecked = bean in selected
        holder.check.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(bean) else selected.remove(bean)
            onSelectChangeListener(checked, holder.bindingAdapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.notify_icon)
        val title: TextView = view.findViewById(R.id.notify_title)
        val content: TextView = view.findViewById(R.id.notify_content)
        val time: TextView = view.findViewById(R.id.notify_time)
        val check: CheckBox = view.findViewById(R.id.notify_check)
    }
}
