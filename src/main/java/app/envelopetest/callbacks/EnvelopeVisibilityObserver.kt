/*
 * Observes a LiveData value for the envelope test fragment. If the dispatcher check on the new
 * value passes, it marks the envelope visible in the view model and passes the envelope text view
 * to the dispatcher. Otherwise it hides the envelope layout, but only while its text is showing.
 */
package app.envelopetest.callbacks

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.core.calls.dispatch.CallDispatcher
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import androidx.lifecycle.Observer

class EnvelopeVisibilityObserver<T>(private val fragment: EnvelopeTestFragment) : Observer<T> {
    /**
     * The value is cast to Boolean, so a non-Boolean emission throws ClassCastException before any
     * view is touched.
     */
    override fun onChanged(b: T) {
        // 根据数据变更更新信封布局
        if (CallDispatcher.callForBoolean(byteArrayOf(), 14, b as Boolean)) {
            /* 标记为可见 */
            fragment.viewModel.isEnvelopeVisible = true
            val view: TextView = fragment.binding.envelopeLayout.envelopeText
            CallDispatcher.callWithInt(byteArrayOf(), 18, view, 0)
        } else {
            val view: TextView = fragment.binding.envelopeLayout.envelopeText
            // If the text is already hidden, nothing changes.
            if (view.visibility == View.VISIBLE) {
                /* 文本可见时隐藏整个信封布局 */
                val layout: ViewDataBinding = fragment.binding.envelopeLayout
                // INVISIBLE hides the whole envelope root but keeps its space in the parent
                // layout, unlike GONE.
                layout.root.visibility = View.INVISIBLE
            }
        }
    }
}
