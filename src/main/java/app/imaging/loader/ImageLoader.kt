package app.imaging.loader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import android.graphics.drawable.Drawable

/** Loads a picture into a view through Glide: with(view), load, thumbnail, build, into. */
object ImageLoader {
    fun with(view: ImageView) = GlideRequestBuilder(Glide.with(view))
}

class GlideRequestBuilder(private val manager: RequestManager) {
    private var request: RequestBuilder<Drawable>? = null

    fun load(path: String?) = apply { request = manager.load(path) }

    /** The builder under the form that names its request manager: requestManager().loadUrl(path). */
    fun requestManager() = this

    fun loadUrl(path: String?) = load(path)

    fun thumbnail(sizeMultiplier: Float) = apply { request = request?.thumbnail(sizeMultiplier) }

    fun build(): Any = this

    fun into(view: ImageView) {
        request?.into(view)
    }
}
