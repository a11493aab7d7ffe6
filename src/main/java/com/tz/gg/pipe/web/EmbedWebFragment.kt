/*
 * A routable fragment that shows a top bar with a title and embeds a second routed fragment,
 * passing on the web URL and extra script strings it was given. When the activity is created it
 * first injects its route arguments, then sets the bar's title and back action, then builds the
 * child through ARouter and puts it into its own container.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.app.module.pipe.databinding.PiLayoutWebEmbedBinding
import com.base.ui.core.page.fragment.BaseBindingFragment
import com.base.ui.core.page.fragment.FragmentProvider
import com.base.ui.core.page.fragment.SearchHost

import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as StringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {

    /**
     * Optional; injection assigns the argument's string directly, so this becomes null rather than
     * empty when the argument is absent.
     */
    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PiLayoutWebEmbedBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run before the fields are read below, otherwise title, webUrl and extJs keep their
        // empty defaults.
        ARouter.getInstance().inject(this)

        binding<PiLayoutWebEmbedBinding>().topbar.apply {
            setTitle(this@EmbedWebFragment.title)
            // The back tap is ignored when the hosting activity is not a SearchHost.
            setNavigationOnClickListener {
                (activity as? SearchHost)?.onNavigateBack()
            }
        }

        // Routes to the web page fragment and hosts it inside this page's container
        val fragment = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 253))
            .withString(TextDecoder.decode(byteArrayOf(), 251), webUrl)
            .withString(StringDecoder.decode(byteArrayOf(), 241), extJs)
            .navigation() as FragmentProvider
        // Replacing, rather than adding, leaves only one child in the container if this runs again
        // for the same view.
        childFragmentManager.beginTransaction()
            .replace(
                binding<PiLayoutWebEmbedBinding>().fragmentContainer.id,
                fragment,
                StringDecoder.decode(byteArrayOf(), 28)
            )
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onNavigateBack() {
    }
}
