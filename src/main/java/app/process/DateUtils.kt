/*
 * Counts the calendar days between a given epoch-millisecond time and now, in either direction,
 * using the default Calendar for day-of-year and Gregorian leap-year rules.
 */
package app.process

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {
    init {
        // Decoded at class load; the results are unused.
        ByteStringDecoder.decode(byteArrayOf(), 20)
        StringCipher.StringDecoder.decode(byteArrayOf(), 37)
        ByteStringDecoder.decode(byteArrayOf(), 11)
        ByteStringDecoder.decode(byteArrayOf(), 148)
        StringCipher.StringDecoder.decode(byteArrayOf(), 71)
        StringCipher.StringDecoder.decode(byteArrayOf(), 167)
    }

    @JvmStatic
    fun daysUntil(time: Long): Int {
        val pivot: Long
        val end: Long
        val now = Date().time
        if (time < now) {
            pivot = time
            end = now
        } else {
            pivot = now
            end = time
        }

        val things1 = Calendar.getInstance()
        val things2 = Calendar.getInstance()
        things1.timeInMillis = pivot
        things2.timeInMillis = end
        var totalDays = 0

        val y1 = things1.get(Calendar.YEAR)
        val y2 = things2.get(Calendar.YEAR)

        // Across years, the loop adds the days left in the first year, every full year in between,
        // and the day-of-year reached in the last year. Example: from day 360 of a 365-day year to
        // day 5 of the next year gives 365 - 360 + 5 = 10.
        if (y2 > y1) {
            val d1 = things1.get(Calendar.DAY_OF_YEAR)
            val d2 = things2.get(Calendar.DAY_OF_YEAR)

            for (year in y1..y2)
                totalDays += when {
                    year == y1 -> if (GregorianCalendar().isLeapYear(y1))
                        366 - d1
                    else
                        365 - d1
                    year == y2 -> d2
                    GregorianCalendar().isLeapYear(year) -> 366
                    else -> 365
                }
            return totalDays

        } else if (y2 == y1) {
            // Within one year the result is the difference in day-of-year, so two times on the
            // same date give 0 whatever their hours.
            return things2.get(Calendar.DAY_OF_YEAR) -
                    things1.get(Calendar.DAY_OF_YEAR)
        } else return 0
    }
}
