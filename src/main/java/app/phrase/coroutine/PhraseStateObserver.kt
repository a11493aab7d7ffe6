/*
 * Reacts to state changes by flying up to five icons into the reward icon. State 1 starts them
 * from the fragment's root view, and state 2 starts them from the binding's target view. Any other
 * state, including null, does nothing.
 */
package app.phrase.coroutine

import androidx.lifecycle.Observer
import app.module.game.phrase.databinding.PhraseFragmentBinding
import app.ui.feedback.IconFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseStateObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(state: Int?) {
        when (state) {
            1 -> {
                val rootView = fragment.requireView()
                // The cast throws ClassCastException if the fragment's binding is any other type.
                val binding = fragment.binding as PhraseFragmentBinding
                IconFlyAnimator.animateIcons(
                    container = binding.iconContainer,
                    sourceView = rootView,
                    targetView = binding.rewardIcon.iconView,
                    maxCount = 5,
                    null
                )
            }

            2 -> {
                val binding = fragment.binding as PhraseFragmentBinding
                IconFlyAnimator.animateIcons(
                    container = binding.iconContainer,
                    sourceView = binding.targetView,
                    targetView = binding.rewardIcon.iconView,
                    maxCount = 5,
                    null
                )
            }
        }
    }
}
