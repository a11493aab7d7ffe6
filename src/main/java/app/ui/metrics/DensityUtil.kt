/*
 * Converts dp to pixels with the scaledDensity read from the application resources, rounding to
 * nearest; for example, 10dp at 2.75 gives 28.
 */
package app.ui.metrics

import android.content.Context

object DensityUtil {

    /** 按scaledDensity将数值转换为px */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o00OoO0(
            byteArrayOf(), 117, context.applicationContext.resources
        ).scaledDensity
        return (dp * scale + 0.5f).toInt()
    }

}
