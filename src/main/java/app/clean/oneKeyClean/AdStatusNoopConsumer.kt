/*
 * Singleton AdStatus callback whose accept method ignores every status it receives.
 */
package app.clean.oneKeyClean

import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusNoopConsumer : Callback2<AdStatus> {
    override fun accept(entity: AdStatus) {

    }
}
