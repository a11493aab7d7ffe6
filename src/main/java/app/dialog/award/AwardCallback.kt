/*
 * Callback that reports an award amount, its unit and a GameAwardType.
 */
package app.dialog.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardCallback {

    fun onAwardResult(awardValue: Float, unit: Int, awardType: GameAwardType)
}
