/*
 * Formats dates in the default locale and checks whether a timestamp falls on a different day of
 * the year than the current time.
 */
package app.ui.feedback

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

object DateUtils {

    init {
        StringDecoder.decode(byteArrayOf(), 129)
        ByteStringDecoder.decode(byteArrayOf(), 118)
        ByteStringDecoder.decode(byteArrayOf(), 188)
        StringDecoder.decode(byteArrayOf(), 211)
        ByteStringDecoder.decode(byteArrayOf(), 216)
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    // 仅比较一年中的第几天
    @JvmStatic
    fun isDifferentDay(lastTime: Long?): Boolean {
        // A null timestamp is reported as not a different day.
        if (lastTime == null) return false
        val lastCal = Calendar.getInstance()
        val nowCal = Calendar.getInstance()
        lastCal.timeInMillis = lastTime
        // Years are ignored, so day 45 of last year against day 45 now returns false.
        return lastCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)
    }
}
