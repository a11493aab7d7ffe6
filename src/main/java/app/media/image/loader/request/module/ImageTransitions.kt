package app.media.image.loader.request.module

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The images' transition: Glide's cross-fade at its default length. */
object ImageTransitions {
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().build()
}
