/*
 * Loads the image at url once per URL, with the load started from onLayout. setImageUrl clears
 * loaded and requests layout, and compareAndSet on loaded lets only the first layout after that
 * start a load.
 */
package layout

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.widget.AppCompatImageView

import java.util.concurrent.atomic.AtomicBoolean

import app.image.loader.ImageLoader

class UrlImageView @JvmOverloads constructor(context: Context) :
    AppCompatImageView(context, null, 0) {
    var url: String = ""
    var loaded: AtomicBoolean = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width: Int = right - left
        val height: Int = bottom - top
        // An empty url never flips loaded, so a URL set later still loads.
        if (this.url.length > 0 && this.loaded.compareAndSet(false, true)) {
            if (width > 0 || height > 0) {
                // Requests a square bound of the larger side: a 200x400 view asks for 400x400, and
                // a 300x0 view already counts as sized.
                val maxDimension: Int = Math.max(width, height)
                ImageLoader.getInstance().loadImage(this, this.url, 0, maxDimension, maxDimension)
            } else {
                // Not sized yet: request a 360x640 dp image.
                val density: Float = Resources.getSystem().displayMetrics.density
                // At density 3.0 this gives 1080 by 1920 pixels.
                val placeholderWidth: Int = (360.0f * density + 0.5f).toInt()
                val placeholderHeight: Int = (640.0f * density + 0.5f).toInt()
                ImageLoader.getInstance().loadImage(this, this.url, 0, placeholderWidth, placeholderHeight)
            }
        }
    }

    fun setImageUrl(value: String) {
        // Setting the same URL again does nothing and triggers no reload.
        if (value != this.url) {
            this.url = value
            this.loaded.set(false)
            this.requestLayout()
        }
    }

    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 199)
        }
    }
}
