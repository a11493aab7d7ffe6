/*
 * Formats text and storage figures for display: a colour span over a whole string, and the used
 * share of external storage as a percent string.
 */
package app.utils.tabs

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    fun colorText(source: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(source)
        // The span covers the whole appended text, from 0 to its length.
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, 34)
        return builder
    }

    // Used share of external storage in percent, truncated to two decimals.
    fun getStorageUsage(): String {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val blockCount = statFs.blockCount
        val availableBlocks = statFs.availableBlocks
        // blockSize is turned into a Double first, so both products are floating point and cannot
        // overflow Int on large volumes.
        val blockSize = statFs.blockSize.toDouble()
        val free = blockSize * availableBlocks
        val total = blockCount * blockSize
        // With 1000 blocks, 250 available and size 4096, free is 1,024,000 and total is 4,096,000,
        // so the used share is (1 - 0.25) * 100 = 75.0.
        val percent = (1 - (free / total)) * 100
        val bd = BigDecimal(percent).setScale(2, RoundingMode.DOWN)
        return "${bd.toDouble()}%"
    }
}
