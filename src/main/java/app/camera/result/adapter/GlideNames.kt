package app.camera.result.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

// multitype's position of a holder, under the name the result adapters call.
fun ItemViewBinder<*, *>.positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
