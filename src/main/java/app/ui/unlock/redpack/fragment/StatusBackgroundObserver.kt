/*
 * Receives the secondary ad's load result, logs it, passes its status on to the fragment's
 * secondaryStatusObserver, and paints the secondary ad container white when the status ordinal is
 * 3. It casts and reads the fragment's binding, so it must only run after the fragment's view
 * exists.
 */
package app.ui.unlock.redpack.fragment

import app.download.model.Callback2
import app.ad.feed.model.AnyAdResult as AdResult
import app.core.events.ConfigUtils
import app.feature.core.unlock.ui.R
import app.feature.core.unlock.ui.databinding.UnlockRedPackBinding
import app.crypto.StringCipher

/**
 * 转发状态用的回调
 */
class StatusBackgroundObserver(private val fragment: UnlockRedPackFragment) :
    Callback2<AdResult> {

    override fun accept(result: AdResult) {
        ConfigUtils.getFourthHandle().log(StringCipher.decrypt(byteArrayOf(), 123) + result)
        fragment.secondaryStatusObserver.accept(result.status)
        // The status is matched by ordinal, so reordering the status enum changes which state
        // paints the background.
        when (result.status.ordinal) {
            3 -> {
                (fragment.mBinding as UnlockRedPackBinding).secondaryAdContainer.setBackgroundResource(R.color.OpenColorWhite)
            }

            else -> {

            }
        }
    }

}
