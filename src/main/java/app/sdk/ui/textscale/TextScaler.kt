/*
 * Keeps a TextView's text size equal to a base size times a scale factor delivered through the
 * Router's bus. The base size comes from the TextScale styled attribute at construction, or from
 * the view's current size. attach registers the observer against the hosting FragmentActivity's
 * lifecycle when one is found, and permanently otherwise. onDetach removes it.
 */
package app.sdk.ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.sdk.core.router.registry.global.Router
import cn.umvandroiduq.ptctsalloy.R.styleable as TextScaleAttrs

class TextScaler(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    /**
     * Pixels in both sources, getDimension and textView.textSize.
     */
    var baseTextSize: Float = 1.0f
    /**
     * Zero is TypedValue.COMPLEX_UNIT_PX, matching the pixel base size.
     */
    private var textSizeUnit: Int = 0
    private var scale: Float = 1.0f

    /**
     * Each update resizes the text: a 40px base at scale 1.5 becomes 60px.
     */
    private val scaleObserver: Observer<Float> = Observer { value ->
        scale = value
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            TextScaleAttrs.TextScale,
            defStyleAttr,
            0
        )

        // A missing attribute yields 0f, which the check below replaces.
        val dimension = ta.getDimension(TextScaleAttrs.TextScale_android_textSize, 0f)
        baseTextSize = dimension
        textSizeUnit = 0
        ta.recycle()

        // Any size under one pixel, including the 0f default, falls back to the view's existing
        // size.
        if (baseTextSize < 1.0f) {
            baseTextSize = textView.textSize
        }
    }

    fun attach() {
        // Only one wrapper level is unwrapped; a more deeply wrapped activity ends up with
        // observeForever.
        val owner = when (val ctx = textView.context) {
            is FragmentActivity -> ctx
            is ContextWrapper -> (ctx.baseContext as? FragmentActivity)
            else -> null
        }
        if (owner != null) {
            Router.instance().bus().observe(owner, scaleObserver)
        } else {
            // Without a lifecycle owner, the observer stays registered until onDetach runs,
            // keeping this object and its TextView reachable.
            Router.instance().bus().observeForever(scaleObserver)
        }
    }

    // The attach and detach of the text views that follow the scale (app.ui.textview.AutoSizeTextView)
    fun onAttach() = attach()

    fun onDetach() = Router.instance().bus().removeObserver(scaleObserver)

    companion object {
        init {
            // Decoded value is discarded
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 243)
        }
    }
}
