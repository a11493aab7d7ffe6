package app.phrase.data.repository

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.game.reward.config.AwardConfigHolder
import com.mc.cpyr.lib_common.data.source.SensorHolder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_phrase.R

// Hands out a game's award: shows what was won and tells its callback when the player has seen it.
class AwardDialogController {

    interface AwardCallback : app.dialog.award.AwardCallback {
        fun finish(reward: Float)
    }

    var callback: AwardCallback? = null

    var awardType: GameAwardType = GameAwardType.GOLD

    var awardPool: AwardConfigHolder? = null

    fun createAwardPool() {
        if (awardPool == null) awardPool = AwardConfigHolder()
    }

    // Credits the won gold to the wallet and shows it.
    fun showAwardDialog(reward: Float, activity: FragmentActivity) {
        if (reward > 0) SensorHolder.getInstance().add(reward)
        val message = if (awardType == GameAwardType.GOLD && reward > 0) {
            activity.getString(R.string.phrase_award_gold, reward)
        } else {
            activity.getString(R.string.phrase_award_giftbag)
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { callback?.finish(reward) }
            .show()
    }
}
