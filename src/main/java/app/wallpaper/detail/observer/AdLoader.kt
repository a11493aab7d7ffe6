package app.wallpaper.detail.observer

import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The reward ad's status callback of the detail page: runs [action] once the ad closes (AdStatusObserver). */
class AdLoader(private val action: () -> Unit) : Callback2<AdStatus?> {
    override fun accept(status: AdStatus?) = AdStatusObserver<Any>(action).accept(status)
}
