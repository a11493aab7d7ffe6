/*
 * Shows one guide scene taken from the router of an activity-scoped view model: a title, an icon,
 * an action button, an optional secondary button and a content line that gets coloured spans for
 * some scene types. A finger animation is attached to the action button once the button has a
 * layout, either straight away in bindContent or later through LayoutChangeListener, and it is
 * removed in onDestroyView. Taps on the buttons go to ButtonClickListener and
 * FragmentActionListener. newInstance is how a caller supplies the result callback.
 */
package app.guide.scenes

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.battery.monitor.MenuViewModel
import app.crypto.StringCipher
import app.crypto.StringCipher as BuilderText
import app.download.model.AppContainer
import app.events.dispatch.PopupScenesViewModel
import app.ui.binding2.GuideBinding
import app.diagnostics.util.BaseBindingFragment
import com.tz.gg.zz.utils.FingerHelper
import app.crypto.StringCipher as StringDecoder

class GuideFragment : BaseBindingFragment() {
    /**
     * This is the one-shot result callback set by newInstance; ButtonClickListener invokes it and
     * then sets it to null.
     */
    var callback2: AppContainer<Fragment, Boolean, Int>? = null

    /**
     * The view model is scoped to the activity, so this fragment shares its router and extras with
     * anything else in that activity that requests PopupScenesViewModel.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val fingerHelper by lazy { FingerHelper(StringCipher.decode(byteArrayOf(), 123), StringCipher.decode(byteArrayOf(), 136), true, this@GuideFragment) }

    /**
     * This holds the attached finger animation so that onDestroyView can remove it; it stays null
     * until an animation is attached.
     */
    var animation: View? = null

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return GuideBinding.inflate(inflater, group, false)
    }

    override fun bindContent() {
        val info = viewModel.getRouter().sceneInfo()
        val battery = info.sceneType
        val batteryString = info.content
        // Scene type 17 appends the current battery level and a percent sign, and colours only the
        // appended part: with the content "Battery " and a level of 40, the span covers "40%".
        if (battery == 17) {
            val level = MenuViewModel.batteryState.level
            val batteryText = "$batteryString$level%"
            val spannable = SpannableString(batteryText)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringCipher.decode(byteArrayOf(), 166))), batteryString.length, batteryText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (requireBinding() as GuideBinding).contentText.text = spannable
        } else if (battery == 23) {
            val prefix = StringDecoder.decode(byteArrayOf(), 144)
            // Scene type 23 joins the prefix, the content and an appended suffix. The first span
            // colours characters 1 and 2 of the whole string, and the second starts right after
            // the prefix and runs one character past the content.
            val combined = BuilderText.appendDecoded(byteArrayOf(), 63, StringBuilder().append(batteryString)).let { BuilderText.concat(prefix, it) }
            val spannable = SpannableString(combined)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 44))),
                1,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 81))),
                prefix.length, prefix.length + batteryString.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            (requireBinding() as GuideBinding).contentText.text = spannable
        } else {
            (requireBinding() as GuideBinding).contentText.text = batteryString
        }
        (requireBinding() as GuideBinding).iconImage.setImageResource(viewModel.getRouter().iconRes())
        (requireBinding() as GuideBinding).titleText.text = viewModel.getRouter().sceneInfo().title
        (requireBinding() as GuideBinding).actionButton.text = viewModel.getRouter().sceneInfo().actionText
        val secondaryText = viewModel.getRouter().sceneInfo().secondaryText
        // An empty or null secondary text hides the secondary button instead of showing a blank
        // one.
        if (TextUtils.isEmpty(secondaryText)) {
            (requireBinding() as GuideBinding).secondaryButton.visibility = View.GONE
        } else {
            (requireBinding() as GuideBinding).secondaryButton.visibility = View.VISIBLE
            (requireBinding() as GuideBinding).secondaryButton.text = secondaryText
        }
        // Attach the finger guide now if the button is already laid out, otherwise after its next layout
        val anchorView: View = (requireBinding() as GuideBinding).actionButton
        if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
            // The animation is attached only while the fragment is visible; if it isn't, no
            // animation is created on this path and nothing tries again.
            if (isVisible) {
                (requireBinding() as GuideBinding).actionButton.also {
                    val parent = (requireBinding() as GuideBinding).contentLayout
                    animation = fingerHelper.attachFingerAnimation(parent, it, size = 130f)
                }
            }
        } else {
            // The listener removes itself after the first layout change, so this path attaches the
            // animation at most once.
            anchorView.addOnLayoutChangeListener(
                LayoutChangeListener(this)
            )
        }
        (requireBinding() as GuideBinding).actionButton.setOnClickListener(ButtonClickListener(this))
        (requireBinding() as GuideBinding).secondaryButton.setOnClickListener(FragmentActionListener(this))
    }

    override fun onPageReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation may still be null here if it was never attached.
        fingerHelper.removeFromParent(animation = animation)
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used
            StringCipher.decode(byteArrayOf(), 245)
        }

        /**
         * newInstance creates the fragment and stores the callback. A fragment built any other way
         * leaves callback2 null, so a tap on its action button notifies no callback.
         */
        fun newInstance(callback2: AppContainer<Fragment, Boolean, Int>): GuideFragment {
            return GuideFragment().also {
                it.callback2 = callback2
            }
        }
    }
}
