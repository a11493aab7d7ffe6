package app.ui.phrase

import android.view.View
import android.view.ViewGroup
import app.ui.databinding.FragmentPhraseBinding
import app.ui.feedback.IconFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.module_phrase.ui.widget.RewardIconView

// The quiz page's views under the names PhraseObserver reads: the fly's start and its reward icon.
val FragmentPhraseBinding.anchorView: View get() = targetView

val FragmentPhraseBinding.model: RewardIconView get() = rewardIcon

fun RewardIconView.sceneName(): View = iconView

fun PhraseFragment.contentView(): View = requireView()

fun IconFlyAnimator.load(parent: ViewGroup?, src: View?, dst: View, number: Int, endCallback: Nothing?) =
    animateIcons(parent, src, dst, number, endCallback)
