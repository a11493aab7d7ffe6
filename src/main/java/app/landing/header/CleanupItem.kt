/*
 * Turns a size into a coarse remaining-time label by dividing it by millisPerUnit, then bucketing
 * the quotient with truncating divisions by 60, 60 and 24. Both import aliases name StringCipher,
 * which returns the text for each bucket below days.
 */
package app.landing.header

import androidx.lifecycle.MutableLiveData
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder

class CleanupItem : app.ui.databinding.base.ViewModelHolder() {

    companion object {
        /**
         * Runs once when CleanupItem is first initialized, and the result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }

    // 单位范围配置
    val firstThreshold = (2 shl 20) * 1
    val secondThreshold = (2 shl 20) * 150
    val thirdThreshold = (2 shl 20) * 400
    var millisPerUnit: Long = 0L
    val remaining = MutableLiveData<Long>()

    // Splits size / rate into seconds, minutes, hours and days and formats the largest unit below its next step.
    fun formatRemainingTime(size: Long): String {
        val unit = millisPerUnit
        // A zero or negative millisPerUnit returns early, so the divisions below never divide by
        // zero.
        if (unit <= 0L) {
            return StringDecoder.decode(byteArrayOf(), 81)
        }
        val seconds = size / unit
        if (seconds < 1) {
            return oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 162)
        }
        val minutes = seconds / 60
        if (minutes < 1) {
            val builder = StringBuilder()
            return BuilderText.formatWithBuilder(byteArrayOf(), 144, builder.append(seconds))
        }
        val hours = minutes / 60
        if (hours < 1) {
            val builder = StringBuilder()
            return BuilderText.decodeWithBuilder(byteArrayOf(), 198, builder.append(minutes))
        }
        // For example, size 7200000 with millisPerUnit 1000 gives 7200, then 120, then 2 hours and
        // 0 days, so 2 is formatted in the hours branch.
        val days = hours / 24
        if (days < 1) {
            val builder = StringBuilder()
            return BuilderText.formatWithBuilder(byteArrayOf(), 54, builder.append(hours))
        }
        return days.toString()
    }
}
