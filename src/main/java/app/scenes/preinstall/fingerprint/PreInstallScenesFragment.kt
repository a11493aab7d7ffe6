/*
 * Shows a popup whose title, subtitle, button text, icon and category label come from the router
 * of the activity-scoped view model. If the router is not a ColorTabFactory, the fragment reports
 * false to the callback at once. Otherwise it fills the views and attaches a finger animation over
 * the action button, either at once or after the button's next layout. A tap reports true through
 * PreInstallClickListener, and the animation view is removed in onDestroyView.
 */
package app.scenes.preinstall.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.common.kotlin.ext.lazy.impl.LazyFactory
import app.news.popup.ColorTabFactory
import app.events.dispatch.PopupScenesViewModel
import app.ui.binding2.PreInstallBinding
import app.crypto.StringCipher as StringDecoder
import app.shared.callback.result.ResultCallback
import com.tz.gg.zz.utils.FingerHelper
import oOOo0.oO000o0o.O0o0o

class PreInstallScenesFragment : BaseBindingFragment() {

    /**
     * Every report is followed by setting this to null, so at most one result is delivered per
     * assignment.
     */
    var resultCallback: ResultCallback<Fragment, Boolean>? = null

    /**
     * The view model is scoped to the activity, so its router and extras are shared with the
     * activity's other fragments.
     */
    val viewModel by LazyFactory.create {
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }

    val fingerHelper by LazyFactory.create {
        FingerHelper(O0o0o.oOoo0oOO(byteArrayOf(), 151), O0o0o.oOoo0oOO(byteArrayOf(), 246), true, this)
    }

    /**
     * Set here or by LayoutChangeListener, and handed to removeFromParent when the view is
     * destroyed. It stays null if the animation was never attached.
     */
    var fingerView: View? = null

    override fun bindContent() {
        val router = viewModel.router
        if (router !is ColorTabFactory) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            (binding as PreInstallBinding).titleView.text = viewModel.router.popupTexts().title
            (binding as PreInstallBinding).subtitleView.text = viewModel.router.popupTexts().subtitle
            (binding as PreInstallBinding).actionButton.text = viewModel.router.popupTexts().buttonText

            // When the cached value is null, the icon and label keep their inflated contents.
            val app = router.cachedValue.get()
            if (app != null) {
                (binding as PreInstallBinding).iconView.setImageDrawable(app.icon)
                (binding as PreInstallBinding).labelView.text = app.category
            }

            // attach now if the button is already laid out, otherwise wait for its next layout pass
            ViewCompat.isLaidOut((binding as PreInstallBinding).actionButton)
                .takeIf { it && !(binding as PreInstallBinding).actionButton.isLayoutRequested }
                ?.also {
                    // The visibility check keeps the animation off a hidden fragment. The deferred
                    // path in LayoutChangeListener checks it again.
                    if (isVisible) {
                        fingerView = fingerHelper.attachFingerAnimation(
                            (binding as PreInstallBinding).container,
                            (binding as PreInstallBinding).actionButton,
                            delay = 130.0f
                        )
                    }
                }
                ?: (binding as PreInstallBinding).actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        (binding as PreInstallBinding).actionButton.setOnClickListener(PreInstallClickListener(this))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        PreInstallBinding.inflate(inflater, container, false)

    /**
     * Runs after super so the animation view is detached last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFromParent(fingerView)
    }

    override fun onDataReady() {

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }
}
