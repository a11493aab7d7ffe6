/*
 * Receives an AdStatus and ignores it.
 */
package app.lottery.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {

    override fun invoke(p1: AdStatus) {
    }
}
