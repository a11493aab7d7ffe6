package app.lottery.ui

import android.widget.ImageView
import com.mc.cpyr.module_lottery.databinding.LotteryBinding
import com.mc.cpyr.module_lottery.databinding.LotteryContentBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.ui.anim2.playZoom

// The dial's binding and state under the names that the listeners of app/lottery/ui read.
val LotteryFragment.binding: LotteryBinding get() = getBinding() as LotteryBinding

val LotteryFragment.isAutoLotteryEnabled: Boolean get() = viewModel.config.value?.enabled == true

/** The gold coin that flies to the wallet. */
val LotteryBinding.imageView: ImageView get() = ivGold

val LotteryBinding.actions: LotteryContentBinding get() = content

val LotteryContentBinding.spinButton: ImageView get() = ivStart

/** The dial's opening hint: the guide over the start button shows and zooms once (AnimLauncher's playZoom). */
fun LotteryFragment.playIntroAnimation() {
    val guide = binding.content.guideView
    guide.visibility = android.view.View.VISIBLE
    guide.playZoom(viewLifecycleOwner)
}

/** The dial's binding under the name the wallet observer reads. */
val LotteryFragment.viewModelHolder: androidx.databinding.ViewDataBinding get() = getBinding()

val LotteryBinding.walletView get() = goldBar

fun LotteryFragment.Companion.getLoggerFor(fragment: LotteryFragment): app.logging.AdEventLogger.Logger =
    app.logging.AdEventLogger.getLogger(fragment.javaClass.simpleName)

// An animator's state as the dial's observers read it.
val lifecycle.animation.AnimationState.isPending: Boolean get() = isPending()
val lifecycle.animation.AnimationState.isRunning: Boolean get() = isRunning()
val lifecycle.animation.AnimationState.isEnded: Boolean get() = isEnded()
