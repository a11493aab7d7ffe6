package com.tz.gg.pipe.web

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.jsbridge.router.BrowserController
import app.jsbridge.router.ScrollListener
import app.jsbridge.router.config.WebPageConfig
import cn.umvandroiduq.ptctsalloy.R
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The pipe module's web page: it opens the address of its arguments (`webUrl`, with `title` and the page's extra
 * script `extJs`, the names of the embedded page's own fields) in a web view that BrowserController sets up, with
 * the JS bridge that the bridge service (WebViewInterruptServer) hands for the address's host, and tells the
 * scroll service once the page has been read far down (ScrollListener).
 */
class WebFragment : Fragment() {

    /** Whether the deep scroll was reported already (it is reported once). */
    @JvmField
    val scrollReported = AtomicBoolean(false)

    lateinit var webView: WebView

    /** The page this fragment shows. */
    val pageData: WebPageConfig
        get() = WebPageConfig(arguments?.getString("webUrl").orEmpty(), arguments?.getString("title").orEmpty())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pi__layout_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.pi_web_view)
        val url = pageData.url
        val bridge = ARouter.getInstance().navigation(WebViewInterruptServer::class.java)
            ?.handlerFor(Uri.parse(url).host.orEmpty())
        bridge?.bindBridge(requireContext(), viewLifecycleOwner, webView)
        ViewModelProvider(this).get(BrowserController::class.java)
            .configureWebView(webView, arguments?.getString("extJs"), bridge, true)
        webView.setOnScrollChangeListener(ScrollListener(this))
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        webView.destroy()
        super.onDestroyView()
    }
}
