/*
 * Shows a short message dialog with an animation and closes it when the animation ends. The
 * message and an animated flag come from the fragment arguments in onActivityCreated. The binding
 * must already be set by onCreateDataBinding at that point. The flag picks one of two animation
 * assets. onStart then clears the window dim so content behind the dialog stays undimmed.
 */
package app.lottery.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.framework.ui.fragment.BaseFragment
import app.base.framework.ui.widget.drawable.guide.GuideBackgroundDrawable
import app.modules.feature.magic.databinding.DocumentItemViews
import app.crypto.StringCipher as ByteStringDecoder
import extensions.view.dpToPx
import app.crypto.StringCipher as StringDecoder

/**
 * toast fragment
 */
class ToastDialogFragment : BaseFragment() {

    /**
     * Assigned in onCreateDataBinding; reading it before that call throws because it is lateinit.
     */
    private lateinit var binding: DocumentItemViews
    /**
     * Stays empty when there are no arguments or the key is missing.
     */
    private var message: String = ""
    private var animated: Boolean = true

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * When context is null, setGuideBackground is skipped and the drawable keeps only its
     * constructor settings.
     */
    override fun createProgressDrawable(): Drawable = GuideBackgroundDrawable(context, 0xCC222222.toInt())
            .apply {
                context?.let { ctx ->
                    setGuideBackground(ctx.dpToPx(12))
                }
            }

    override fun onDialogCancel() {/*no exec*/
    }

    override fun onCreateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DocumentItemViews.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // The argument keys are produced by the decoder at runtime, so callers must store the
            // values under the same decoded keys.
            message = it.getString(ByteStringDecoder.decode(byteArrayOf(), 90), "")
            animated = it.getBoolean(StringDecoder.decode(byteArrayOf(), 95), true)
        }
        binding.messageView.text = message
        // A false flag selects one asset and a true flag the other; either way the same view plays
        // it.
        if (!animated) {
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 150))
        } else {
            binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 81))
        }
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                // Dismissing allowing state loss avoids an exception if the host state was already
                // saved when the animation finishes.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                //ignore
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes?.apply {
                // A zero dim amount leaves the screen behind the dialog at full brightness.
                dimAmount = 0.0f
            }.also {
                // The edited attributes are assigned back because changes to the attributes object
                // take effect only through the window's attributes setter.
                attributes = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // The results are unused; the calls run when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 224)
            ByteStringDecoder.decode(byteArrayOf(), 151)
        }
    }
}
