/*
 * Holds one shared pool of loaded ads per placement id and picks the ad to show for a slot.
 * tryPrepare prunes discarded pooled ads and reports whether the slot can show. obtainAd then
 * prefers the highest-eCPM unlocked pooled ad, or else wraps the SDK's ready ad. The pool is keyed
 * by a slot's value, while SDK queries use its key.
 */
package ad

import app.ads.splash.impl.LogLevel
import ad.mediation.config.AdSourceInfo
import ad.mediation.config.AdSourceList
import app.ads.splash.impl.RouteBuilder
import app.log2.LogUtil
import app.ad.pool.core.entry.AdEntry
import app.ad.config.AdHelper
import app.ad.startup.AdSdkInitializer as AdSdk
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager

class AdPoolManager {

    /**
     * Entries with lockStatus 1 stay here, but getAdsByPlacement hides them.
     */
    val adsByPlacement = mutableMapOf<String, MutableList<AdEntry>>()

    companion object {
        private val lazyInstance = lazy { AdPoolManager() }
        @get:JvmName("instance")
        val instance by lazyInstance

        fun getInstance() = instance

        // The pool itself, whose ads by place a load task fills.
        fun collectSlots(): AdPoolManager = instance

        // Runs the string decoder once when the class is loaded.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 207)
        }
    }

    fun collectSlots(groups: AdSourceList, type: Int): List<AdSourceInfo>? {
        // Type 1 reads the route's tags, 2 its keywords and any other value its paths; findItem
        // gets the same type.
        val slotIds = when (type) {
            1 -> RouteBuilder.getInstance().tags
            2 -> RouteBuilder.getInstance().keywords
            else -> RouteBuilder.getInstance().paths
        }
        // No ids gives null; ids that findItem cannot match are dropped, so the result can still
        // be an empty list.
        return if (slotIds.isEmpty()) {
            null
        } else {
            slotIds.mapNotNull { groups.findItem(it, type) }
        }
    }

    fun getAdsByPlacement(placementId: String): List<AdEntry>? {
        // filter builds a new list, so changing the result leaves the pool alone; null when the
        // placement has no list.
        return adsByPlacement[placementId]?.filter { it.adParam.lockStatus != 1 }
    }

    // The place's pooled ads themselves (a shown ad takes itself out).
    fun getListByPlacement(placementId: String): MutableList<AdEntry>? = adsByPlacement[placementId]

    fun obtainAd(groupInfo: AdSourceInfo): AdEntry? {
        var bestEntry: AdEntry? = null
        val allowed = AdHelper.checkAdAllowed(groupInfo)
        if (allowed) {
            val ads = getAdsByPlacement(groupInfo.value)
            if (!ads.isNullOrEmpty()) {
                // For example, pooled eCPMs 3.0 and 5.2 pick the 5.2 entry, and ties keep the
                // first. The entry is not taken out of the pool here.
                bestEntry = ads.maxBy { it.ecpm }
            }
        }
        // The fallback wraps the SDK's ready ad in a new AdEntry, marked SHOW_SUCCESS only for an
        // allowed slot; the result is null if neither source has an ad.
        if (bestEntry == null) {
            AdSdk.getInstance()
            var readyParam = ADManager.getInstance().getReadyParam(groupInfo.key)
            if (readyParam != null) {
                if (allowed) {
                    AdHelper.updateAdStatus(readyParam, AdStatus.SHOW_SUCCESS)
                }
                bestEntry = AdEntry(groupInfo, readyParam)
            }
        }
        return bestEntry
    }

    fun tryPrepare(groupInfo: AdSourceInfo): Boolean {
        // A disallowed slot ignores the pool, so only SDK readiness counts.
        if (!AdHelper.checkAdAllowed(groupInfo)) {
            return isPlatformReady(groupInfo)
        }
        if (!isPlatformReady(groupInfo)) {
            var ads = groupInfo.value
            adsByPlacement[ads]?.let { cached ->
                if (cached.isNotEmpty()) {
                    // Each discarded entry is logged with its eCPM and released before removeIf
                    // takes it out.
                    cached.removeIf {
                        if (it.adParam.isDiscarded) {
                            val tag = ByteStringDecoder.decode(byteArrayOf(), 147)
                            val builder = StringBuilder()
                            ViewHelper.appendDecoded(byteArrayOf(), 164, builder, ads)
                            LogUtil.info(
                                LogLevel.DEBUG,
                                tag,
                                builder.append(ByteStringDecoder.decode(byteArrayOf(), 80))
                                    .append(it.ecpm).toString()
                            )
                            it.release()
                            return@removeIf true
                        } else {
                            return@removeIf false
                        }
                    }
                }
            }
            // For example, one discarded and one locked entry leave nothing visible, which gives
            // false.
            var remaining = getAdsByPlacement(groupInfo.value)
            if (remaining.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    fun isPlatformReady(groupInfo: AdSourceInfo): Boolean {
        AdSdk.getInstance()
        return ADManager.getInstance().isADReady(groupInfo.key)
    }
}
