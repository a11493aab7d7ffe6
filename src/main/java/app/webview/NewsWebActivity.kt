/*
 * Shows a URL in a WebView screen, launched through the companion's startActivity, which puts url,
 * title and source into the intent and keeps an optional callback. initData reads those extras
 * back, finishes at once on an empty URL, configures and loads the WebView, and requests an ad
 * into the container. bindEvents ties view-model LiveData to observers, and loadContent sets up
 * the window and buttons. The callback lives in the companion, shared across instances, and is
 * fired with true and cleared when an instance is destroyed.
 */
package app.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.ads.splash.impl.AdLoader
import app.download.model.Callback2
import app.ad.feed.model.AdResult
import ad.mediation.config.AdSlotConfig
import app.fragment.pagers.ConfigStore
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.news.R
import app.news.ad.template.NewsMediaSimpleAdHolder
import app.crypto.StringCipher as StringDecoder
import app.ui.base.ApiViewModel
import app.ui.binding.WebPageBinding
import app.ui.binding.base.BindingActivity
import app.ui.state.host.StateHostFactory
import app.ui.webview.AppWebChromeClient
import app.ui.webview.AppWebViewClient
import app.ui.webview.BrowserViewModel
import app.ui.webview.CloseClickListener
import app.ui.webview.ContentVisibilityObserver
import app.ui.webview.DownloadStartListener
import app.ui.webview.EmptyConsumer
import app.ui.webview.LoadingVisibilityObserver
import app.ui.webview.ProgressObserver
import app.ui.webview.ReloadClickListener
import app.ui.webview.TitleObserver
import app.ui.webview.UrlClickListener
import app.ui.webview.ZoomObserver
import app.widget.hot.WidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import lib.lifecycle.ModelProvider
import app.crypto.StringCipher

/**
 * Browser screen whose layout, ViewModel and binding come from BindingActivity; its lifecycle
 * hooks drive the WebView.
 */
class 
NewsWebActivity : BindingActivity<WebPageBinding, BrowserViewModel>() {

    // Launcher and holder of the one pending result callback; INSTANCE and companion both refer to
    // this same object.
    companion object WebActivityLauncher {
        /** The launcher under the name the Java listeners read. */
        @JvmField
        val INSTANCE = this

        @JvmField
        val companion = this
        /**
         * Only one callback is kept: a second launch before the first screen is destroyed replaces
         * it.
         */
        private var resultCallback: Callback2<Boolean>? = null
        fun startActivity(
            context: Context,
            url: String,
            title: String,
            source: Int,
            callback: Callback2<Boolean>?
        ) {
            val intent = Intent(context, NewsWebActivity::class.java)
            // Starting an activity from a non-Activity context needs a new task, or the platform
            // refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringCipher.decode(byteArrayOf(), 58), url)
            intent.putExtra(StringCipher.decode(byteArrayOf(), 118), title)
            intent.putExtra(StringCipher.decode(byteArrayOf(), 109), source)
            resultCallback = callback
            context.startActivity(intent)
        }
    }


    // Origin code read from the intent; 2 triggers a widget refresh in initData.
    private var source = 0
    // Loaded address, exposed as a plain Java field for the listener classes.
    @JvmField var url: String = ""
    private var title: String = ""
    
    override fun getLayoutRes(): Int {
        return R.layout.news_activity_nd
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 111)) ?: ""
        url = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 188)) ?: ""
        // A missing source extra defaults to 0, so no widget refresh happens.
        source = intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), 202), 0) ?: 0
        LogUtil.info(
            DefaultLogTag.instance,
            StringCipher.decode(byteArrayOf(), 6),
            StringCipher.decode(
                byteArrayOf(),
                152
            ) + title + StringDecoder.decode(byteArrayOf(), 108) + url + StringCipher.decode(
                byteArrayOf(),
                155
            ) + source
        )

        // With no URL there is nothing to show, so the screen closes before any WebView or ad
        // setup runs.
        if (url.isEmpty()) {
            LogUtil.error(
                DefaultLogTag.instance,
                StringDecoder.decode(byteArrayOf(), 113),
                StringDecoder.decode(byteArrayOf(), 131)
            )
            finish()
            return
        }

        binding.titleView.text = title

        // Opening from source 2 resets the widget state to an empty string and redraws the widget.
        if (source == 2) {
            HotWidgetProvider.widgetState("")
            WidgetUpdater.update()
        }

        //配置WebView
        val webView = binding.webView
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // File access is off and mixed HTTP content is never loaded, while JavaScript, DOM storage
        // and script-opened windows are allowed.
        settings.allowFileAccess = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 72)
        settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Both clients report page events into the view model, which feeds the LiveData observed
        // in bindEvents.
        webView.webViewClient = AppWebViewClient(viewModel)
        webView.webChromeClient = AppWebChromeClient(viewModel)
        webView.setDownloadListener(DownloadStartListener.INSTANCE)

        viewModel.loadUrl(webView, url)

        AdLoader.getInstance().loadAd(
            StringDecoder.decode(byteArrayOf(), 246),
            StateHostFactory.wrap(binding.containerLayout), this, NewsMediaSimpleAdHolder(),360,0,
            EmptyConsumer.INSTANCE as Callback2<AdResult<AdSlotConfig>>
        )
    }

    override fun bindEvents() {
        // All observers are bound to this activity's lifecycle, so they stop with it.
        ConfigStore.getInstance().listeners.observe(this, ZoomObserver(this))

        //页面状态的监听
        viewModel.pageTitle.observe(this, TitleObserver(this))
        viewModel.isLoading.observe(this, LoadingVisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.isReady.observe(this, ContentVisibilityObserver(this))
    }

    override fun loadContent() {

        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // Content is drawn under a transparent status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }


        //设置文字和状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces, not extends, the flags set above on M and later.
            window?.decorView?.systemUiVisibility = (0x00002000 or 0x00000400)
        }

        //三个按钮的点击监听
        binding.navBar2.containerLayout.visibility = View.GONE
        // The nav bar is hidden yet still gets a listener.
        binding.backIcon.setOnClickListener(ReloadClickListener(this))
        binding.shareIcon.setOnClickListener(CloseClickListener(this))
        binding.navBar2.containerLayout.setOnClickListener(UrlClickListener(this))
    }

    /**
     *  创建viewModel
     */
    override fun createViewModel(): BrowserViewModel {
        return ModelProvider(this).get(BrowserViewModel::class.java)
    }
    /**
     *  返回或者关闭页面
     */
    fun goBackOrFinish() {
        // Steps back through WebView history first; the screen closes only when no earlier page
        // remains.
        if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }


    override fun onDestroy() {
        // The WebView is detached from its parent before destroy so it is no longer in the view
        // tree.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // The callback fires after super.onDestroy and is cleared so one launch reports at most
        // once.
        resultCallback?.accept(true)
        resultCallback = null
    }

    override fun onPause() {
        super.onPause()
        // Keeps the WebView's paused and resumed state in step with the activity.
        binding.webView.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
