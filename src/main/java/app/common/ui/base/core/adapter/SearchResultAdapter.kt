package app.common.ui.base.core.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.fragment.SearchKey
import kotlin.reflect.KClass

/**
 * The search page's list: each item is shown as a word chip (a [SearchKey] by its keyword), and a click on it
 * goes to the callback that [observe] registered for the item's class.
 */
class SearchResultAdapter : RecyclerView.Adapter<SearchResultAdapter.ChipHolder>() {

    private val items = ArrayList<Any>()
    private val observers = HashMap<KClass<*>, (Any) -> Unit>()

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observe(type: KClass<T>, onClick: (T) -> Unit) {
        observers[type] = onClick as (Any) -> Unit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
        val density = parent.resources.displayMetrics.density
        val view = TextView(parent.context).apply {
            val h = (12 * density).toInt()
            val v = (6 * density).toInt()
            setPadding(h, v, h, v)
            setBackgroundColor(Color.parseColor("#FFEEEEEE"))
            setTextColor(Color.parseColor("#FF333333"))
        }
        return ChipHolder(view)
    }

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = items[position]
        holder.text.text = if (item is SearchKey) item.keyword else item.toString()
        holder.text.setOnClickListener { observers[item::class]?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ChipHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
