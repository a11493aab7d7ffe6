/*
 * Converts dp to whole pixels with the application's display density. Adding 0.5 before toInt
 * rounds the result, so 10dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package app.util2

import app.di.mmkv.AppComponentHolder

object DensityUtil {

    fun dpToPx(dpValue: Float): Int {
        val resources = AppComponentHolder.baseAppComponent.application().resources
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }
}
