package core.common.module.lib.util.format

import java.math.RoundingMode
import java.text.DecimalFormat

/** Writes an amount of money as text: at most two decimals, no trailing zeros (1.5, 0.25, 3). */
class AmountFormatter private constructor() {
    private val pattern = DecimalFormat("0.##").apply { roundingMode = RoundingMode.DOWN }

    fun format(amount: Float): String = synchronized(pattern) { pattern.format(amount.toDouble()) }

    companion object {
        @JvmStatic
        val instance: AmountFormatter by lazy { AmountFormatter() }
    }
}
