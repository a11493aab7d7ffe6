/*
 * Shows a wallet balance in the fragment header whenever a pending AnimationState arrives; other
 * states are ignored.
 */
package mirorio.callback

import app.util.coroutine.CoroutineUtils
import androidx.lifecycle.Observer
import lifecycle.animation.AnimationState
import mirorio.databinding.MirorioBinding

// 负责观察钱包余额变化，并在 UI 中更新。
internal class WalletBalanceObserver<T>(private val holder: WalletHolder) :
    Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not an AnimationState throws ClassCastException.
        val t = value as AnimationState
        if (t.isPending()) {
            // A null tag or a null parse result displays 0.
            val parseFloat = t.tag?.let { CoroutineUtils.parseFloatOrNull(it) }
            holder.fragment.binding<MirorioBinding>().header.setWalletBalance(
                balance = parseFloat ?: 0f
            )
        }
    }
}
