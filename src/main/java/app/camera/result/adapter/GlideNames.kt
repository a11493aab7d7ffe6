package app.camera.result.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.drakeet.multitype.ItemViewBinder

// Glide's request members under the shrunk names that the list adapters call.
internal fun RequestManager.oooooo0(url: String) = load(url)

internal fun RequestManager.ooOOOooo(resId: Int) = load(resId)

internal fun <T> RequestBuilder<T>.oOOoOo00(width: Int, height: Int) = override(width, height)

internal fun <T> RequestBuilder<T>.oOO0O00O() = centerCrop()

internal fun <T> RequestBuilder<T>.oO000o0o(listener: RequestListener<T>) = listener(listener)

internal fun <T> RequestBuilder<T>.Ooo0o0O_3(options: BaseRequestOptions<*>) = apply(options)

internal fun <T> RequestBuilder<T>.o00oOO(view: ImageView) = into(view)

// multitype's position of a holder, under the name the result adapters call.
fun ItemViewBinder<*, *>.positionOf(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
