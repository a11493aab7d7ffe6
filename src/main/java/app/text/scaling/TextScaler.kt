/*
 * Scales the text of every TextView under a bound view by a font scale taken from DisplaySettings.
 * The first bind() records each TextView's starting pixel size, and each later scale change sets
 * every view to its recorded size times the new scale, then notifies the listener. An attach
 * listener observes the scale while the bound view is attached, tied to a FragmentActivity
 * lifecycle when one is found, and stops observing on detach.
 */
package app.text.scaling

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.settings.display.DisplaySettings
import java.lang.ref.WeakReference
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner as PlayerHost

class TextScaler {
    interface Listener {
        fun onTextSizeChanged(textView: TextView, fontSize: Float)
        fun onScaleChanged()
    }

    var listener: Listener? = null

    /**
     * Counts top-level collections; once it is above zero, bind() no longer collects TextViews.
     */
    var depth = 0
    /**
     * Holds the unscaled sizes, so scaling never compounds: 42px at scale 1.5 gives 63px, and a
     * later change to 2 gives 84px rather than 126px.
     */
    val originalSizes = LinkedHashMap<View, Float>()

    var scale = 1f
    val scaleObserver: Observer<Float> = object : Observer<Float> {
        override fun onChanged(updated: Float) {
            // An unchanged value does nothing, so the first bind at the default scale of 1 leaves
            // sizes as they are.
            if (scale != updated) {
                scale = updated

                originalSizes.entries.forEach { entry ->
                    val textView = entry.key as? TextView
                    if (textView != null) {
                        // Sizes are kept in pixels, so they are applied in pixels.
                        val fontSize = entry.value * scale
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
                        listener?.onTextSizeChanged(textView, fontSize)
                    }
                }

                listener?.onScaleChanged()
            }
        }
    }

    fun bind(view: View) {
        if (depth <= 0) {
            collectTextViews(view, false)
        }

        // A null value falls back to 1f, while a non-Float value throws a ClassCastException.
        val untypedScale = DisplaySettings.instance().fontScale().currentValue()
        scaleObserver.onChanged(untypedScale as Float? ?: 1f)

        // Rebinding the same view adds no second attach listener.
        val attachedTo = attachListener?.viewRef?.get()
        if (attachedTo != view) {
            val listener = AttachListener(view = view)
            attachListener = listener
            view.addOnAttachStateChangeListener(listener)
            // An already attached view gets no attach callback, so it is invoked directly to start
            // observing.
            if (view.isAttachedToWindow) {
                listener.onViewAttachedToWindow(view)
            }
        }
    }

    var attachListener: AttachListener? = null
    inner class AttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference<View?>(view)

        override fun onViewAttachedToWindow(v: View) {
            // Checks the context itself, then one ContextWrapper level down, for a
            // FragmentActivity.
            val context = when (v.context) {
                is FragmentActivity -> v.context as PlayerHost
                is ContextWrapper -> {
                    val baseContext = (v.context as ContextWrapper).baseContext
                    when (baseContext) {
                        is FragmentActivity -> baseContext as PlayerHost
                        else -> null
                    }
                }
                else -> null
            }

            // Without an activity host the observer stays registered until detach.
            if (context != null) {
                // The lifecycle-bound observer is also removed when the activity is destroyed.
                DisplaySettings.instance().fontScale().observe(context, scaleObserver)
            } else {
                DisplaySettings.instance().fontScale().observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            DisplaySettings.instance().fontScale().removeObserver(scaleObserver)
        }
    }

    // Records the starting text size of every TextView under the given view.
    fun collectTextViews(view: View, isChild: Boolean) {
        // Only the outermost call counts, because children pass isChild as true.
        if (!isChild) depth++
        when (view) {
            is ViewGroup -> {
                for (child in 0 until view.childCount) {
                    collectTextViews(view.getChildAt(child), true)
                }
            }

            is TextView -> {
                val fontSize = view.textSize
                view.id
                originalSizes[view] = fontSize
            }
        }
    }
}
