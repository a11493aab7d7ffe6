package app.camera.result.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.drakeet.multitype.ItemViewBinder

// Glide's and multitype's members under the shrunk names the result adapters call.
fun <T> RequestBuilder<T>.oOO0O00O(): RequestBuilder<T> = centerCrop()

fun <T> RequestBuilder<T>.oO000o0o(listener: RequestListener<T>): RequestBuilder<T> = listener(listener)

fun ItemViewBinder<*, *>.positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
