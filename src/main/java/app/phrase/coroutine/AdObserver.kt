/*
 * Watches a click count and, on each nonzero count divisible by four, asks AdLoader to show an ad
 * in the fragment's child fragment manager. It then reacts to the result's status ordinal.
 */
package app.phrase.coroutine

import com.mc.cpyr.core.ad.AdLoader
import com.mc.cpyr.core.util.AdEventNotifier
import app.ui.feedback.ToastHelper
import com.mc.cpyr.module_phrase.R
import androidx.lifecycle.Observer
import app.crypto.StringCipher

class AdObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val clicks = value as Int
        // Counts 4 and 8 trigger an ad; counts 0 and 5 do not.
        if (clicks != 0 && clicks % 4 == 0) {
            val customTag = StringCipher.decode(byteArrayOf(), 0xD9)
            AdLoader.showAd(customTag, fragment.childFragmentManager) { status ->
                when (status.ordinal) {
                    3 -> AdEventNotifier.notifyEvent()
                    7 -> ToastHelper.showToast(fragment.getString(R.string.get_award_err))
                    else -> {}
                }
            }
        }
    }
}
