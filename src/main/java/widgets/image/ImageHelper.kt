package widgets.image

import android.widget.ImageView

/** Sets images on image views. */
object ImageHelper {
    @JvmStatic
    fun setImage(view: ImageView, resId: Int) = view.setImageResource(resId)
}
