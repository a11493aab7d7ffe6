package app.common.image.load.facade.util

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's requests for a view, under the name the image lists call. */
object ImageRequests {
    fun with(view: View): RequestManager = Glide.with(view)
}
