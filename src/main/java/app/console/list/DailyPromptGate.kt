/*
 * Decides whether the last recorded time from AppProxy falls on the current calendar day, keeping
 * the answer in a three-hour cache so repeated calls skip the date comparison.
 */
package app.console.list

import app.base.support.core.common.cache.TimedCache
import app.logging.AdEventLogger
import app.diagnostics.util.AppProxy
import app.crypto.StringCipher
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyPromptGate {
    @JvmField
    val threeHourCache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    /** True unless at least one calendar day has passed since the last recorded time; the result is cached for three hours. */
    @JvmStatic
    fun isDueToday(): Boolean {
        // While a cached answer is unexpired it is returned, so a day change within three hours of
        // caching goes unseen until expiry.
        if (threeHourCache.get() != null) return threeHourCache.get()!!
        val lastActiveTime: Long = AppProxy.instance.lastTime
        val currentTime = System.currentTimeMillis()
        var daysSinceLastActive = 0
        // A stored time below 1000 or not earlier than now leaves the count at 0, so the result is
        // true.
        if (lastActiveTime >= 1000L && currentTime > lastActiveTime) {
            val calendar = Calendar.getInstance()
            val calendar1 = Calendar.getInstance()
            calendar.timeInMillis = lastActiveTime
            calendar1.timeInMillis = currentTime
            val oldDays = calendar[Calendar.DAY_OF_YEAR]
            // Example: day 40 then day 42 of the same year gives 2, so the result is false.
            val newDays = calendar1[Calendar.DAY_OF_YEAR]
            // Any change of year counts as a full year
            if (calendar[Calendar.YEAR] != calendar1[Calendar.YEAR]) daysSinceLastActive = 365
            else if (oldDays != newDays) daysSinceLastActive = abs(newDays - oldDays)
            AdEventLogger.log(StringCipher.decode(byteArrayOf(), 99) + daysSinceLastActive)
            if (daysSinceLastActive <= 0) daysSinceLastActive = 0
        }
        val sameDay = daysSinceLastActive < 1
        threeHourCache.put(sameDay)
        return sameDay
    }
}
