/*
 * Reacts to each Schedule emission by rewriting the clean fragment's size labels, each formatted
 * as number plus unit: endMillis fills the total label, and startMillis fills the size and detail
 * labels. The detail label is dimmed and disabled when startMillis is zero, and fully enabled
 * otherwise. The fragment's cleanupController is dereferenced with !!, so values must only arrive
 * after that controller is set, or onChanged throws.
 */
package app.clean.action

import androidx.lifecycle.Observer
import app.common.format.SizeFormatter
import app.config.model.Schedule
import com.vellafen.module.tx.TxCleanFragment

class CleanStateObserver<T>(private val fragment: TxCleanFragment) : Observer<Schedule> {
    override fun onChanged(it: Schedule) {
        fragment.cleanupController!!.apply {
            binding.totalView.text = "/${SizeFormatter.formatNumber(it.endMillis)}${SizeFormatter.formatUnit(it.endMillis)}"

            binding.sizeView.text = StringBuilder().apply {
                append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 160))
                append(SizeFormatter.formatNumber(it.startMillis))
                append(SizeFormatter.formatUnit(it.startMillis))
            }.toString()


            // Only exactly zero takes the dimmed branch; any other value, negative included,
            // restores full opacity and clickability.
            if (it.startMillis == 0L) {

                binding.detailView.text = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 73)
                binding.detailView.alpha = 0.5f
                binding.detailView.isEnabled = false
            } else {

                binding.detailView.text = StringBuilder().apply {
                    append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 77))
                    append(SizeFormatter.formatNumber(it.startMillis))
                    append(SizeFormatter.formatUnit(it.startMillis))

                    append(')')
                }.toString()
                binding.detailView.alpha = 1.0f
                binding.detailView.isEnabled = true
                binding.detailView.isClickable = true

            }
        }
    }

}
