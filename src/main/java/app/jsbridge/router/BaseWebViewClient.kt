package app.jsbridge.router

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web视图客户端基类
 * 
 * 继承自WebViewClient，提供了页面加载完成事件处理和错误状态管理功能。
 */
abstract class BaseWebViewClient(protected var listener: JsBridgeHandler?) : WebViewClient() {
    // 错误状态标记，用于记录页面加载是否出错（0表示无错误，非0表示有错误）
    private var errorFlag = 0

    // The error flag under the name the web view model resets it by.
    var errorCode: Int
        get() = errorFlag
        set(value) { errorFlag = value }

    /**
     * 页面加载完成回调方法
     * 当WebView页面加载完成时触发此回调
     * 
     * @param view 加载完成的WebView实例
     * @param s 页面URL地址
     */
    override fun onPageFinished(view: WebView?, s: String?) {
        super.onPageFinished(view, s)
        // 仅当view和URL都有效时才进行处理
        if (view != null && s != null) {
            // 通知子类页面加载完成
            onPageLoaded(view, s, errorFlag != 0)
            // 通知监听器页面加载完成
            listener?.injectScript(view, s)
        }
    }

    /**
     * WebView错误回调方法
     * 当WebView加载过程中发生错误时触发此回调
     * 
     * @param view 发生错误的WebView实例
     * @param i 错误代码
     * @param s 错误描述
     * @param s1 出错的URL地址
     */
    override fun onReceivedError(view: WebView?, i: Int, s: String, s1: String) {
        super.onReceivedError(view, i, s, s1)
        // 设置错误状态标记为1表示发生了错误
        errorFlag = 1
    }

    /**
     * URL加载拦截处理方法（适用于API级别24及以上）
     * 在WebView加载URL前进行拦截处理
     * 
     * @param view 发起加载请求的WebView实例
     * @param request Web资源请求对象
     * @return 如果返回true则阻止WebView加载该URL，如果返回false则允许加载
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // 重置错误状态标记为0，表示尝试加载新URL时清除之前的错误状态
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * WebView错误回调方法（适用于API级别23及以上）
     * 当WebView加载过程中发生错误时触发此回调
     * 
     * @param view 发生错误的WebView实例
     * @param request Web资源请求对象
     * @param error 错误描述对象
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // 检查错误是否发生在主框架上（非iframe等子框架的错误）
        if (request.isForMainFrame) {
            // 调用父类方法处理错误，传递错误码、错误描述和出错URL
            super.onReceivedError(
                view,
                error.errorCode,
                error.description.toString(),
                request.url.toString()
            )
            // 设置错误状态标记为1表示发生了错误
            errorFlag = 1
        }
    }


    /**
     * URL加载拦截处理方法
     * 在WebView加载URL前进行拦截处理
     * 
     * @param view 发起加载请求的WebView实例
     * @param url 要加载的URL地址
     * @return 如果返回true则阻止WebView加载该URL，如果返回false则允许加载
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // 重置错误状态标记为0，表示尝试加载新URL时清除之前的错误状态
        errorFlag = 0
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else {
            true
        }
    }

    /**
     * 页面加载完成回调方法（默认为空实现，子类可重写）
     * 
     * @param webView 加载完成的WebView实例
     * @param url 页面URL地址
     * @param hasError 页面加载过程中是否出错
     */
    open fun onPageLoaded(webView: WebView?, url: String?, hasError: Boolean) {}
}
