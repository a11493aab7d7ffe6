/*
 * Receives ad status callbacks as a single function object and ignores every status it is given.
 */
package app.camera.result.adapter

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusListener : Function1<AdStatus, Unit> {

    override fun invoke(status: AdStatus) {
        // 广告状态回调不做处理
    }
}
