/*
 * Hosts a news tab that shows a loading container and, if the ad SDK is not yet initialized,
 * starts that initialization. setupViews reads the channel id from the arguments, then launches a
 * coroutine in the view model. The coroutine takes a note from the ConfigStore listener, fetches a
 * config string with it, keeps that string on the view model and passes it to
 * AdSdkLauncher.initSdk. bindEvents then watches the SDK's init state for as long as the view
 * exists. setupViews casts viewModel to NewsTTViewModel, so it depends on createViewModel having
 * returned that type.
 */
package app.feed.ui.tabs

import ads.cpu.binding.AdSdkLauncher
import android.view.View
import app.crypto.StringCipher as StringDecoder
import app.feed.R
import app.fragment.pagers.ConfigStore
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.storage.AppContext
import app.ui.base.ApiViewModel
import app.ui.binding.LoadingContainerBaseBinding
import app.sdk.core.ui.binding.BaseBindingFragment as BindingFragment
import app.crypto.StringCipher
import androidx.lifecycle.ViewModelProvider as ViewModelFactory

class NewsTTFragment : BindingFragment() {
    companion object {
        @JvmField val companion = this
    }

    @JvmField var channelId = 0

    override val layoutRes: Int
        get() = R.layout.news_fragment_tt

    override fun setupViews() {
        // If arguments is null or has no entry for this key, channelId keeps its current value,
        // which is 0 on first use.
        channelId = arguments?.getInt(StringCipher.decode(byteArrayOf(), 194), channelId) ?: channelId
        arguments?.getString(StringCipher.decode(byteArrayOf(), 85), "")

        val loadingBinding = binding as LoadingContainerBaseBinding
        // The status container is shown before SDK initialization starts, and nothing in this
        // fragment hides it again.
        loadingBinding.flStatusContainer.visibility = View.VISIBLE

        val viewModel = viewModel as NewsTTViewModel

        // The `!= true` check treats both false and null as not initialized, so either one starts
        // initialization.
        if (AdSdkLauncher.initState.isInitialized() != true) {
            viewModel.launch {
                val providerConfig = ConfigStore.getInstance().peekListener()
                val note = providerConfig?.note
                var ttConfig: String? = null
                // If the note is null or empty, only a log entry is written and ttConfig stays
                // null.
                if (note.isNullOrEmpty()) {
                    LogUtil.info(DefaultLogTag.instance, StringDecoder.decode(byteArrayOf(), 30), StringCipher.decode(byteArrayOf(), 111))
                } else {
                    ttConfig = viewModel.repository.getTTConfig(note)
                    viewModel.latestNews = ttConfig
                }

                // The SDK is initialized even when no configuration could be loaded
                AdSdkLauncher.initSdk(AppContext.getContext(), ttConfig)
            }
        }
    }

    override fun loadContent() {
    }

    override fun bindEvents() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving init-state updates
        // when the fragment's view is destroyed.
        AdSdkLauncher.initState.observe(viewLifecycleOwner, TabsVisibilityObserver(this))
    }

    override fun createViewModel(): ApiViewModel {
        // Because the provider is scoped to this fragment, it returns the existing NewsTTViewModel
        // from the fragment's store if there is one.
        val factory = ViewModelFactory(this)
        val viewModel = factory.get(NewsTTViewModel::class.java) as NewsTTViewModel
        return viewModel
    }
}
