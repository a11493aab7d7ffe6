/*
 * Hosts a child page in the landing news slot and reports one analytics event once that page is
 * placed. The layout id and the activity-scoped ScenesViewModel come from the overrides. All real
 * work happens in bindListeners: it builds the page, shows it in the slot, then logs an event that
 * carries the current scene's state key.
 */
package app.clean.oneKeyClean

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringCipher as ByteStringDecoder
import app.fragment.pagers.FragmentPageProvider
import app.storage.FragmentHelper
import app.ui.databinding.base.BindingBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.scenes.ad.loading.currentScene
import app.scenes.landing.state

class LandingContentNewsFragment : BaseFragment<ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return app.core.scenes.AppContainer.scenes_fragment_landing_content_news
    }

    override fun createViewModel(): ViewModelHolder {
        // Because the provider is keyed on the activity, this fragment shares one ScenesViewModel
        // with the other fragments of that activity.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {

    }

    override fun bindListeners() {
        // When the provider returns null, the slot stays empty and no event is sent.
        val fragment = FragmentPageProvider.instance.createPage(0, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 173))
        if (fragment != null) {
            FragmentHelper.showFragment(
                childFragmentManager, fragment, app.core.scenes.ResourceIds.landing_content_news, ByteStringDecoder.decode(byteArrayOf(), 164)
            )
            // Only the key of this state goes into the event parameters below.
            val item = (getViewModel4() as ScenesViewModel).currentScene.state
            val params = HashMap<String, String>()
            params[ByteStringDecoder.decode(byteArrayOf(), 215)] = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 197)
            params[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 219)] = item.key
            params[ByteStringDecoder.decode(byteArrayOf(), 223)] = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 118)
            app.diagnostics.util.AnalyticsDispatcher.dispatchEvent(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 4), params)
        }
    }

    override fun onResume2() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
