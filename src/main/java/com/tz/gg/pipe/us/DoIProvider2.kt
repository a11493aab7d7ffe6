package com.tz.gg.pipe.us

import app.jsbridge.router.config.WebPageConfig
import com.alibaba.android.arouter.facade.template.IProvider

/** The routed service that is told once a web page has been read far down (ScrollListener). */
interface DoIProvider2 : IProvider {
    fun onPageScrolled(page: WebPageConfig?)
}
