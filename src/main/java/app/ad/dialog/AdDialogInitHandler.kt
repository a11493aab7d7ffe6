/*
 * Prepares an incoming ad slot config by attaching a new FullAdHolder as its fallback. The event
 * is cast unchecked to AdSlotConfig.
 */
package app.ad.dialog

import ad.mediation.config.AdSlotConfig
import app.ads.view.FullAdHolder
import app.download.model.Callback2
import java.util.Objects

/**
 * 广告初始化处理器
 *
 * 负责为广告配置设置备用展示
 */
class AdDialogInitHandler<T>(
    private val dialog: AdDialogFragment
) : Callback2<T> {

    override fun accept(event: T) {
        val adConfig = event as AdSlotConfig
        adConfig.fallback = FullAdHolder()
        // Both checks throw NullPointerException if the dialog has no params, and otherwise have
        // no effect.
        Objects.requireNonNull(AdDialogFragment.getParams(dialog))
        Objects.requireNonNull(AdDialogFragment.getParams(dialog))
    }
}
