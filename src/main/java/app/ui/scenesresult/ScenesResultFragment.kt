/*
 * Shows a timed result popup in the scenes flow, driven by a view model shared with the host
 * activity. Setup sends an analytics event, starts a timer that calls the dismiss callback after
 * the configured delay, plays an asset animation and fills the texts from the router's menu item.
 * A second event is sent when the view is destroyed.
 */
package app.ui.scenesresult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.common.util.function.DismissCallback
import app.framework.ui.base.fragment.binding.BaseBindingFragment
import app.events.dispatch.PopupScenesViewModel
import app.ui.main.scenes.res.databinding.FragmentScenesResultBinding
import app.diagnostics.util.AnalyticsDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.crypto.StringCipher
import androidx.lifecycle.ViewModelProvider as ViewModelFactory

class ScenesResultFragment : BaseBindingFragment() {

    companion object {
        private val TAG = decodeChained(byteArrayOf(), 214)

        // Each byte is XORed with the one before it, the first byte with the key
        private fun decodeChained(bytes: ByteArray, key: Int): String {
            // The loop runs from the end toward index 1 so each byte is XORed with its neighbour's
            // still-encoded value; a forward pass would use bytes already decoded.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (key xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    var dismissCallback: DismissCallback<Fragment, Boolean?>? = null
    /**
     * Lazy, so requireActivity runs only on first use after attach; activity scope shares config
     * and router with the activity's other fragments.
     */
    val viewModel: PopupScenesViewModel by lazy {
        val factory = ViewModelFactory(requireActivity())
        factory.get(PopupScenesViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return FragmentScenesResultBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        AnalyticsDispatcher.dispatchEvent(
            decodeChained(byteArrayOf(), 189), viewModel.requireConfig().toParams())
        // 自动关闭
        uiScope.launch {
            // Seconds become milliseconds, e.g. 3 gives 3000 ms.
            delay(viewModel.requireConfig().delaySeconds * 1000L)
            dismissCallback?.invoke(this@ScenesResultFragment, true)
            // Cleared after the call, so the timer never invokes the same callback twice.
            dismissCallback = null
        }

        // 加载并播放动画
        val binding = this.binding as FragmentScenesResultBinding
        binding.animationView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 69)
        binding.animationView.setAnimation(StringCipher.decode(byteArrayOf(), 26))
        binding.animationView.playAnimation()

        val menuItem = viewModel.router.menuItem
        binding.titleView.text = menuItem.tooltip
        binding.subtitleView.text = menuItem.summary
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        AnalyticsDispatcher.dispatchEvent(
            decodeChained(byteArrayOf(), 1), viewModel.requireConfig().toParams())
    }

}
