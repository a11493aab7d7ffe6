package app.ui.scenes.fingerprint

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.R
import app.common.databinding.CleanFragmentRef
import app.common.functions.BiCallback
import app.core.base.BaseBindingFragment
import app.crypto.StringCipher as StringDecoder
import app.events.dispatch.PopupScenesViewModel

class ScenesFragment : BaseBindingFragment<CleanFragmentRef>() {

    companion object {
        fun newInstance(resultCallback: BiCallback<Fragment, Boolean>): ScenesFragment {
            return ScenesFragment().apply {
                this.resultCallback = resultCallback
            }
        }
    }

    var resultCallback: BiCallback<Fragment, Boolean>? = null
    var fingerprintView: View? = null
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val fingerHelper = lazy { FingerHelper(StringDecoder.decode(byteArrayOf(), 56), StringDecoder.decode(byteArrayOf(), 110), true, this) }

    override fun onHidden() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CleanFragmentRef {
        return CleanFragmentRef.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.iconView.setImageResource(viewModel.router.iconResId)
        binding.titleView.text = viewModel.router.data.title
        binding.subtitleView.text = viewModel.router.data.subtitle
        binding.actionButton.text = viewModel.router.data.label

        // attach the finger hint now if the button is already laid out, otherwise after its next layout
        val button: View = binding.actionButton
        if (button.isLaidOut && !button.isLayoutRequested) {
            if (isVisible) {
                fingerprintView = fingerHelper.value.attachFingerAnimation(binding.contentLayout, binding.actionButton, fingerSize = 130f)
            }
        } else {
            button.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        binding.actionButton.setOnClickListener(SceneClickListener(this))

        uiScope.launch {
            delay(viewModel.requireConfig().delaySeconds * 1000L)
            resultCallback?.call(this@ScenesFragment, viewModel.router.data.hasResult)
            resultCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        fingerHelper.value.removeFromParent(fingerprintView)
    }
}
