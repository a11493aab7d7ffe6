/*
 * Animation listener for the envelope test fragment. Its start and end callbacks only assert that
 * the fragment's view model is non-null, and repeat does nothing.
 */
package app.envelopetest.callbacks

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class FragmentAnimationListener(private val fragment: EnvelopeTestFragment) :
    Animation.AnimationListener {
    /**
     * 动画开始回调
     */
    override fun onAnimationStart(p0: Animation?) {
        // requireNonNull throws NullPointerException right here if viewModel is null.
        Objects.requireNonNull(fragment.viewModel)
    }

    /**
     * 动画结束回调
     */
    override fun onAnimationEnd(p0: Animation?) {
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationRepeat(p0: Animation?) {
    }
}
