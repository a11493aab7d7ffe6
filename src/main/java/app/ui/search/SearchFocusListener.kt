/*
 * While the search input is focused, animates an integer from 120dp to 333dp in pixels over 400
 * ms, passing each frame to SearchBarUpdateListener. At the end it hides the hint text and icon
 * and shows the cancel button. hasFocus is not read, so the input's own focus decides whether
 * anything starts.
 */
package app.ui.search

import android.animation.ValueAnimator
import android.view.View
import app.di.mmkv.AppComponentHolder as AppComponents
import app.util.call.bridge.CallBridge
import app.view.search.SearchBar

class SearchFocusListener(private val `$this`: SearchBar) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (`$this`.searchInput.isFocused) {
            val onEnd = { ->
                `$this`.hintText.visibility = View.GONE
                `$this`.hintIcon.visibility = View.GONE
                `$this`.cancelButton.visibility = View.VISIBLE
                Unit
            }
            // animate from 120dp to 333dp, converted to pixels
            val values = IntArray(2)
            val resources = AppComponents.baseAppComponent.appContext().resources
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 120 * 2 +
            // 0.5 = 240.5 becomes 240; at 1.5, 333 * 1.5 + 0.5 = 500.0 becomes 500.
            values[0] = (CallBridge.displayMetrics(byteArrayOf(), 49, resources).density * 120.0f + 0.5f).toInt()
            val resources1 = AppComponents.baseAppComponent.appContext().resources
            values[1] = (CallBridge.displayMetrics(byteArrayOf(), 49, resources1).density * 333.0f + 0.5f).toInt()
            val animator = ValueAnimator.ofInt(*values).setDuration(400L)
            animator.addUpdateListener(SearchBarUpdateListener(`$this`))
            animator.addListener(AnimationEndListener(onEnd))
            animator.start()
        }
    }
}
