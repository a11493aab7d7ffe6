/*
 * At startup, registers the activity tracker for lifecycle callbacks on the application, then
 * installs a new AdLoader as the shared ad provider.
 */
package com.vellafen.apiimpl.ad

import app.ads.core.loader.impl.AdProvider
import app.storage.AppContext
import ad.loader.ActivityTracker
import app.ads.impl.loader.AdLoader
import app.startup.BaseInitializer

class AdInitializer : BaseInitializer() {
    override fun init() {
        //注册全局生命周期
        AppContext.application.registerActivityLifecycleCallbacks(
            ActivityTracker.instance.value
        )

        //初始化广告加载器
        AdProvider.instance.value = AdLoader()
    }
}
