/*
 * Converts between pixels and dp using the system display density, and formats a float with a
 * precision built at runtime.
 */
package app.ui.anim2

import android.content.res.Resources
import app.crypto.StringCipher as BuilderText
import app.util.coroutine.CoroutineUtils
import oOOo0.oO000o0o.O0o0o

/**
 * px 转 dp
 */
fun pxToDp(px: Float): Int {
    val system = Resources.getSystem()
    // Divides by density and rounds, so with density 3, 10.5 px gives 4 dp.
    return CoroutineUtils.roundToInt(px / BuilderText.displayMetrics(byteArrayOf(), 227, system).density)
}

/**
 * dp 转 px
 */
fun dpToPx(dp: Int): Int {
    val system = Resources.getSystem()
    return CoroutineUtils.roundToInt(dp * BuilderText.displayMetrics(byteArrayOf(), 105, system).density)
}

fun formatFloat(value: Float, valueStyle: Int): String {
    // The format pattern is a decoded prefix followed by valueStyle as a number.
    return String.format(O0o0o.oOoo0oOO(byteArrayOf(-121, -87), 162) + valueStyle + "", value)
}
