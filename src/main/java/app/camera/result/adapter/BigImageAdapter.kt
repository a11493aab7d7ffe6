/*
 * Binds a ParcelableConfig item into an ImageViewHolder for a multitype RecyclerView list. The
 * item's tag is loaded with 12dp rounded corners into the large image view. One of two model
 * drawables is then chosen for the second image view by comparing the item's key with a decoded
 * string. onCreateViewHolder inflates the layout and wraps it in the ImageViewHolder that
 * onBindViewHolder casts back.
 */
package app.camera.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCipher as StringDecoder
import app.camera.result.R
import app.guide.model.ParcelableConfig
import app.ui.anim2.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class BigImageAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {

        // These casts throw ClassCastException if this binder is registered for any other holder
        // or item type.
        val viewHolder = (holder as ImageViewHolder)
        val itemData = item as ParcelableConfig

        Glide.with(viewHolder.bigImage)
            .load(itemData.tag)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(dpToPx(12))
                )
            )
            .into(viewHolder.bigImage)

        // A key equal to the decoded constant selects the man drawable, and any other key selects
        // the woman drawable.
        if (itemData.key == StringDecoder.decode(byteArrayOf(), 46)) {
            Glide.with(viewHolder.modelImage)
                .load(R.drawable.change_bg_model_man)
                .into(viewHolder.modelImage)
        } else {
            Glide.with(viewHolder.modelImage)
                .load(R.drawable.change_bg_model_woman)
                .into(viewHolder.modelImage)
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val view = inflater.inflate(R.layout.change_bg_item_show_big_image, parent, false)
        return ImageViewHolder(view)
    }

}
