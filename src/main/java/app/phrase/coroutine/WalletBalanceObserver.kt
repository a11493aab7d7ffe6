/*
 * Pushes each observed balance into the toolbar's wallet display. The value must be a Float or the
 * cast throws, and the fragment's binding must be available.
 */
package app.phrase.coroutine

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseFragmentBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val balance = value as Float
        val toolbar = (fragment.requireBinding() as PhraseFragmentBinding).toolbar
        toolbar.setWalletBalance(balance)
    }
}
