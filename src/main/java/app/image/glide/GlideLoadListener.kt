/*
 * Hides a holder's loading label once Glide delivers an image by implementing Glide's request
 * listener for any resource type.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import app.content.R
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GlideLoadListener(val holder: BaseViewHolder) : RequestListener<Any> {

    /**
     * Returning false lets Glide show its error placeholder and leaves the loading label visible.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Any?, model: Any?, target: Target<Any>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // A non-null resource that is not a Drawable throws ClassCastException here, before the
        // label is hidden.
        resource as Drawable?
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        return false
    }
}
