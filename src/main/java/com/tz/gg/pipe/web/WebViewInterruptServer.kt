package com.tz.gg.pipe.web

import app.jsbridge.router.JsBridgeHandler
import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that hands a web page's host its JS bridge. */
interface WebViewInterruptServer : IProvider {
    fun handlerFor(host: String): JsBridgeHandler
}
