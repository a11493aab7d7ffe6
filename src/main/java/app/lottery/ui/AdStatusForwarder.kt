/*
 * Wraps a callback as a function object and passes each ad status straight to it.
 */
package app.lottery.ui

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusForwarder(
    private val callback: (AdStatus) -> Unit
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }
}
