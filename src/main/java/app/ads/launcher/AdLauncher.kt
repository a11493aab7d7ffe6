package app.ads.launcher

import app.adconfig.OnlineConfigItem
import app.di.mmkv.AppComponentHolder
import app.flow.fragment.ad.AdFragmentProvider
import app.flow.path.handler.FlowRequest
import app.router3.LaunchBuilder

/** Opens a prefetched item's page (the flow browser page of AdFragmentProvider). */
object AdLauncher {
    fun prepareAd(item: OnlineConfigItem) {
        val factory = AdFragmentProvider(FlowRequest(app.adconfig.NewsConfig.Channel(), ""))
        val builder = LaunchBuilder(AppComponentHolder.baseAppComponent.application, factory.createHolder(item))
        factory.bindViewModel(builder)
        builder.launch()
    }
}
