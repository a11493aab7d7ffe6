package app.image.request.transition.drawable

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.TransitionFactory

/** Glide's DrawableTransitionOptions in the form the result photo page calls. */
object DrawableTransitions {
    @JvmStatic
    fun withFactory(factory: TransitionFactory<Drawable>): DrawableTransitionOptions = DrawableTransitionOptions.with(factory)
}
