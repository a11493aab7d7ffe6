/*
 * Loads the image at imagePath into the edit activity's shimmer view with Glide, without
 * animation, and shows a failure drawable if loading fails.
 */
package app.changebackground.ui

import app.changebackground.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope

class ImageLoadCoroutine(
    @JvmField val handler: ImageLoadHandler,
    @JvmField val imagePath: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope parameter is not used; Glide's request runs asynchronously on its own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Glide.with(handler.editActivity)
            .load(imagePath)
            .dontAnimate()
            // Keep showing the current image while the new one loads.
            .placeholder(handler.editActivity.binding.shimmerView.drawable)
            .error(R.drawable.change_bg_img_fail_mid)
            .into(handler.editActivity.binding.shimmerView)
    }
}
