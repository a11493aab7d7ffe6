/*
 * Glide listener for WallpaperCardViewHolder images that hides the card's loading view once a
 * drawable is ready.
 */
package app.camera.result.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BigImageLoadListener(
    private val holder: WallpaperCardViewHolder
) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide handle the failure itself, and the loading view stays visible.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // This runs only on success, so a failed load leaves the spinner showing.
        holder.loadingView.visibility = View.GONE
        return false
    }

}
