/*
 * Wraps one drawable in an ImageView inside a fresh FrameLayout, with no inflation involved, and
 * reports fixed layout id, size and gravity values.
 */
package app.guide.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.layout.LayoutProvider

class ImageItem(@DrawableRes private val imageResId: Int) : LayoutProvider {
    override fun createView(inflater: LayoutInflater): View {
        // The `!!` throws at once if the inflater has no context.
        val context = inflater.context!!
        val container = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(imageResId)
        // The image view is added without explicit layout params, so the container's default
        // params apply.
        container.addView(imageView)
        return container
    }

    override fun getLayoutId(): Int = 4
    override fun getWidth(): Int = -20
    override fun getHeight(): Int = 0
    override fun getGravity(): Int = 48
}
