/*
 * Holds two lazily built weighted pickers, one over decoded award strings and one over game award
 * types. Each picker is created and filled on the first access of its Lazy value, and is then
 * reused.
 */
package app.game.reward.config

import app.crypto.StringCipher as StringDecoder
import app.util.coroutine.CoroutineUtils
import app.diagnostics.util.WeightedPicker
import app.crypto.StringCipher as TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType

// lazy weighted pickers for award strings and award types
class AwardConfigHolder {
    val awardStrings: Lazy<WeightedPicker<String>> = CoroutineUtils.lazy {
        val holder = WeightedPicker<String>()
        holder.add(WeightedPicker.Weighted(StringDecoder.decode(byteArrayOf(), 187)), 10)
        holder.add(WeightedPicker.Weighted(TextDecoder.decode(byteArrayOf(), 20)), 10)
        holder.add(WeightedPicker.Weighted(StringDecoder.decode(byteArrayOf(), 85)), 20)
        holder.add(WeightedPicker.Weighted(StringDecoder.decode(byteArrayOf(), 177)), 20)
        // The five weights in this picker total 130, and this last entry holds 70 of them.
        holder.add(WeightedPicker.Weighted(StringDecoder.decode(byteArrayOf(), 107)), 70)
        holder
    }

    val awardTypes: Lazy<WeightedPicker<GameAwardType>> = CoroutineUtils.lazy {
        val awardTypeHolder = WeightedPicker<GameAwardType>()
        // The weights in this picker total 100: red packet 20, gift bag 40 and gold 40.
        awardTypeHolder.add(WeightedPicker.Weighted(GameAwardType.REDPACKET), 20)
        awardTypeHolder.add(WeightedPicker.Weighted(GameAwardType.GIFTBAG), 40)
        awardTypeHolder.add(WeightedPicker.Weighted(GameAwardType.GOLD), 40)
        awardTypeHolder
    }
}
