/*
 * Converts dp values to pixels using the application's current display metrics.
 */
package app.ui.feedback

import android.util.TypedValue
import app.di.mmkv.AppComponentHolder

object DensityUtils {
    @JvmStatic
    fun dpToPx(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, AppComponentHolder.baseAppComponent.application().resources.displayMetrics)
}
