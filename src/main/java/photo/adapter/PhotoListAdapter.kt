package photo.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/** The photo pickers' grid: shows each item's image file; a click hands (adapter, view, position) on. */
class PhotoListAdapter : RecyclerView.Adapter<PhotoListAdapter.Holder>() {
    val items = mutableListOf<PhotoItem>()
    private var itemClickListener: ((PhotoListAdapter, View, Int) -> Unit)? = null

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    fun setOnItemClickListener(listener: (PhotoListAdapter, View, Int) -> Unit) {
        itemClickListener = listener
    }

    fun setItems(list: List<PhotoItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setNewData(list: List<PhotoItem>?) = setItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = parent.resources.displayMetrics.widthPixels / 3
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return Holder(imageView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.imageView.setOnClickListener { itemClickListener?.invoke(this, it, holder.bindingAdapterPosition) }
        items[position].imageUrl?.let { Glide.with(holder.imageView).load(File(it)).into(holder.imageView) }
    }

    override fun getItemCount(): Int = items.size
}
