/*
 * Opens an ad for a feed item in two stages. First it builds an ARouter route carrying the item's
 * subtitle, its description and, when non-empty, its hint, and expects a BaseFragment back. That
 * fragment is shown for a result. Each result that arrives while the activity is resumed and not
 * finishing launches an ad activity through AdLauncher, with AdStatusLogger as the status
 * callback. If routing gives no BaseFragment, an error is logged and nothing is shown.
 */
package app.feed.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdLauncher
import app.core.common.log.Logger
import app.feed.ItemModel
import app.crypto.StringCipher as TextDecoder
import app.ui.base.fragment.dialog.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.AdActivity
import app.crypto.StringCipher as StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

object AdNavigator {
    init {
        TextDecoder.decode(byteArrayOf(), 5)
    }

    fun openAd(activity: FragmentActivity, o: ItemModel) {
        val ad = (ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 168))
            .withString(TextDecoder.decode(byteArrayOf(), 78), o.subtitle)
            .withString(TextDecoder.decode(byteArrayOf(), 62), o.description.toString())
                ).also {
                    // The hint is added only when non-empty, so a blank hint never goes on the
                    // route.
                    if (o.hint.isNotEmpty())
                        it.withString(StringDecoder.decode(byteArrayOf(), 108), o.hint)
                }
            .navigation() as? BaseFragment

        if (ad == null) {
            val tag = TextDecoder.decode(byteArrayOf(), 208)
            // Decodes the inline message in place
            val bytes = byteArrayOf()
            // The loop runs from the highest index down because each step reads the preceding byte
            // before that byte is itself changed.
            for (i in 42 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (213 xor bytes[0].toInt()).toByte()
            Logger.trackError(tag, String(bytes, Charsets.UTF_8))
            return
        }
        val fragmentManager = activity.supportFragmentManager
        ad.showForResult(
            fragmentManager,
            ad.tag
        ).subscribeBy(onNext = {
            if (!activity.isDestroyed && !activity.isFinishing &&
                activity.lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                // Decodes the inline ad name in place
                val bytes = byteArrayOf()
                for (i in 8 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (73 xor bytes[0].toInt()).toByte()
                val options = AdActivity.Options(String(bytes, Charsets.UTF_8))
                options.shakeGuideEnabled = false
                AdLauncher.startAd(
                    activity,
                    options,
                    true,
                    AdStatusLogger
                )
            }
        })
    }
}
