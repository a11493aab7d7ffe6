/*
 * Callbacks for one image request, each given the target view, source data, target size,
 * placeholder and error values, and returning a Boolean.
 */
package app.image.loader

import android.widget.ImageView

interface ImageListener {
    fun onStart(
        view: ImageView,
        data: Any,
        w: Int,
        h: Int,
        placeholder: Int,
        error: Int
    ): Boolean

    fun onFinish(
        view: ImageView,
        data: Any,
        w: Int,
        h: Int,
        placeholder: Int,
        error: Int
    ):Boolean

}
