/*
 * What the pool needs of an ad request: start loading, give its slot, take an ad, report status,
 * and give its retry count and priority.
 */
package app.ad.pool.controller

import ad.mediation.config.AdSourceInfo
import app.ad.pool.core.entry.AdEntry
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdController {
    fun load()
    fun getSlot(): AdSourceInfo
    fun attach(ad: AdEntry?)
    fun notifyStatus(status: AdStatus, msg: String = "")
    fun getRetryCount(): Int
    fun getPriority(): Int
}
