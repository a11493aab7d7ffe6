/*
 * Supplies launch settings for this flow but never builds a fragment.
 */
package app.flow.fragment.ad

import androidx.fragment.app.Fragment
import app.ads.launcher.PrefetchManager
import app.adconfig.NewsConfig
import app.callback.Action
import app.flow.path.handler.FlowRouter
import app.flow.path.handler.FragmentFactory
import app.router3.LaunchBuilder
import app.crypto.StringCipher as StringDecoder
import com.tz.gg.pipe.AdsException

class BrowserFragmentFactory(request: FlowRouter.FlowRequest) :
    FragmentFactory {

    override fun createFragment(channel: NewsConfig.Channel, camp: Action): Fragment {
        PrefetchManager.advance()
        // createFragment always ends here after advancing PrefetchManager, so callers must handle
        // AdsException code 63.
        val error = AdsException(63, StringDecoder.decode(byteArrayOf(),22))
        throw error
    }

    /**
     * Launches in single-top mode without reordering an existing instance to the front.
     */
    override fun bindViewModel(viewModel: LaunchBuilder) {
        viewModel.reorderToFront = false
        viewModel.singleTop = true
    }
}
