package app.base.image

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

// Glide's request manager under the name the result photo page casts to.
typealias ImageRequests = com.bumptech.glide.RequestManager

/** The drawable transitions' factories: DEFAULT is Glide's cross-fade. */
object TransitionFactories {
    @JvmField
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
}
