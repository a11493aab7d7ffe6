/*
 * Shows a guide dialog that moves through phases held in an observable integer, which is read from
 * a key-value store when the view is created. Each assignment to the phase runs PhaseObserver. It
 * saves a string through PrefsWriter and switches between a hint group and a content group. Phases
 * 0 and 1 also restart a looping Lottie animation, and any other value dismisses the dialog. The
 * binding must be inflated before the first assignment, because the observer reads it.
 */
package app.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.base.core.view.common.drawable.shape.GuideBackgroundDrawable
import app.base.core.view.common.screen.AlbumGuideConstants
import app.base.core.view.dialog.BaseFragment
import app.crypto.StringCipher as TextDecoder
import app.ui.cleanup.databinding.AlbumGuideBinding
import app.util.SpanUtils
import app.store.PrefsWriter
import app.store.MmkvStore
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.crypto.StringCipher as StringDecoder

class AlbumGuideDialog : BaseFragment() {

    /**
     * Set only in createBinding, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlbumGuideBinding

    /**
     * The initial -1 does not trigger the observer. Only later assignments do, and they run it
     * even when the value is unchanged.
     */
    var flowState by PhaseObserver(-1, this)

    fun startLoadingAnimation() = with(binding.animationView) {
        // Stop any running animation
        if (isAnimating) cancelAnimation()

        // With INFINITE the animation never ends on its own, so its listener is cleared mainly
        // through the cancel above.
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.RESTART

        // Cancelling first matters because the cancel callback removes every listener; if the
        // listener were added before cancelling, the new one would be stripped at once.
        addAnimatorListener(AnimationRestartListener(this))

        // Asset set depends on whether the current phase is the first one
        if (flowState != 0) {
            // Any phase other than 0 takes this branch. In practice that is phase 1, since the
            // observer calls this method only for phases 0 and 1.
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 30))
            setAnimation(TextDecoder.decode(byteArrayOf(), 243))
        } else {
            setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 59))
            setAnimation(TextDecoder.decode(byteArrayOf(), 218))
        }

        playAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, container, false)

        // Must follow the inflate above, since this assignment runs PhaseObserver, which uses
        // binding. For example, 1 shows the hint group and starts the animation, while 7 dismisses
        // the dialog.
        flowState = MmkvStore.getInstance().readInt()

        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.navigateButton.setOnClickListener(FinishClickListener(this))
        binding.finishButton.setOnClickListener(NavigateDismissClickListener(this))

        // Text Formatter
        binding.descriptionText.text = with(SpanUtils()) {
            // Builds one spannable from four segments, each with its own color, appended in order.
            SpannableStringBuilder().append(colorText(StringDecoder.decode(byteArrayOf(), 26), Color.parseColor(TextDecoder.decode(byteArrayOf(), 104))))
                .append(colorText(TextDecoder.decode(byteArrayOf(), 65), Color.parseColor(StringDecoder.decode(byteArrayOf(), 237))))
                .append(colorText(TextDecoder.decode(byteArrayOf(), 119), Color.parseColor(StringDecoder.decode(byteArrayOf(), 45))))
                .append(colorText(StringDecoder.decode(byteArrayOf(), 41), Color.parseColor(StringDecoder.decode(byteArrayOf(), 148))))
        }

        return binding
    }

    override fun getThemeResId(): Int = AlbumGuideConstants.getThemeResId()
    override fun getStyleResId(): Int = AlbumGuideConstants.getStyleResId()

    override fun getBackgroundDrawable(): Drawable =
        GuideBackgroundDrawable(context, 0)

    /**
     * The handler reads the phase back through the dialog rather than from newValue; after the
     * set, both hold the same number.
     */
    private class PhaseObserver(init: Int, val dialog: AlbumGuideDialog) : ObservableProperty<Int>(init) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            val flowState = dialog.flowState
            when (flowState) {
                0 -> {
                    PrefsWriter.saveString(TextDecoder.decode(byteArrayOf(), 64))
                    // UI visibility logic
                    with(dialog.binding) {
                        contentGroup.isVisible = false
                        hintGroup.isVisible = true
                        hintText.text = StringDecoder.decode(byteArrayOf(), 166)
                    }
                    // Animation
                    dialog.startLoadingAnimation()
                }

                1 -> {
                    PrefsWriter.saveString(StringDecoder.decode(byteArrayOf(), 100))
                    // UI visibility logic
                    with(dialog.binding) {
                        contentGroup.isVisible = false
                        hintGroup.isVisible = true
                        hintText.text = TextDecoder.decode(byteArrayOf(), 214)
                    }
                    // Animation
                    dialog.startLoadingAnimation()
                }

                // The final phase shows the main content and hides the hint, and it does not call
                // startLoadingAnimation.
                2 -> {
                    PrefsWriter.saveString(StringDecoder.decode(byteArrayOf(), 157))
                    // UI visibility logic
                    with(dialog.binding) {
                        contentGroup.isVisible = true
                        hintGroup.isVisible = false
                    }
                }

                else -> dialog.dismiss()
            }
        }
    }

    /**
     * Holds the view itself, so the callbacks can clear that view's listeners, including this one.
     */
    private class AnimationRestartListener(val animation: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this.animation.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            this.animation.removeAllAnimatorListeners()
        }
    }

    /**
     * Intentionally does nothing on resume.
     */
    override fun onResumeView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
