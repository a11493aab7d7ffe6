/*
 * A lifecycle observer that maps each AdStatus change to one of four no-op hooks for subclasses to
 * override.
 */
package ad.mediation.config

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

/**
 *  Description : 广告状态观察者
 */
open class AdStatusObserver : Observer<AdStatus> {

    override fun onChanged(status: AdStatus?) {
        // Null, and any status other than the four handled ones, is ignored.
        if (status != null) {
            when (status) {
                AdStatus.LOADED -> onLoaded()
                AdStatus.FAILED -> onFailed()
                AdStatus.SHOWN -> onShown()
                AdStatus.CLOSED -> onClosed()
                else -> {
                }
            }
        }
    }

    open fun onLoaded() = Unit

    open fun onShown() = Unit

    open fun onFailed() = Unit

    open fun onClosed() = Unit
}
