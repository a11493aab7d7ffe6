/*
 * Defines a landing scene whose navigator holds three timed steps, skips the permission check and
 * closes its activity as soon as it is shown. getNavigator fills the task list only once and wraps
 * it in a NamedGroup. createConfig and createState supply fixed scene data, and the constructor's
 * onFinish is passed into the state so that showScene can invoke it.
 */
package app.cache.qqclean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.crypto.StringCipher as StringCodec
import app.scenes.landing.ScenesLandingBase
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.crypto.StringCipher as TextDecoder
import kotlinx.coroutines.delay

class WechatCacheCleanScenes(private val onFinish: (() -> Unit)?) : ScenesLandingBase() {
    /**
     * Mutable and public, so outside code can pre-fill it; any entry present stops the three
     * default steps from being added.
     */
    var tasks = mutableListOf<PendingAction>()

    override fun getNavigator(): NamedGroup {
        // Each step only waits a moment and reports success.
        if (tasks.isEmpty()) {
            // Adding only when empty keeps repeated navigator calls from duplicating steps, so the
            // list stays at three entries each taking 700 ms, about 2.1 s in total.
            tasks.add(
                PendingAction(
                    StringCodec.decode(byteArrayOf(), 253)
                ) {
                    delay(700)
                    true
                }
            )
            tasks.add(
                PendingAction(
                    TextDecoder.decode(byteArrayOf(), 210)
                ) {
                    delay(700)
                    true
                }
            )
            tasks.add(
                PendingAction(
                    TextDecoder.decode(byteArrayOf(), 89)
                ) {
                    delay(700)
                    true
                }
            )
        }
        // The group holds the live list rather than a snapshot.
        return NamedGroup(StringCodec.decode(byteArrayOf(), 145), "", tasks)
    }

    override fun shouldSkipPermission(): Boolean {
        return true
    }

    // Runs the state's finish callback and closes the activity.
    override fun showScene(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        getState().onFinish?.invoke()
        activity.finish()
    }

    override fun getGuideIconRes(): Int = AppResources.ic_wechat_function

    /**
     * The two IntPair ranges meet at 60, splitting 0 to 114 into consecutive spans.
     */
    override fun createConfig(): SceneRef = SceneRef(
        "",
        StringCodec.decode(byteArrayOf(), 157),
        null,
        IntPair(0, 60),
        IntPair(60, 114)
    )

    /**
     * Passing the constructor's onFinish last lets showScene reach it through getState(); a null
     * onFinish is skipped there by the safe call.
     */
    override fun createState(): SceneItem = SceneItem(
        100,
        StringCodec.decode(byteArrayOf(), 206),
        TextDecoder.decode(byteArrayOf(), 83),
        TextDecoder.decode(byteArrayOf(), 63),
        TextDecoder.decode(byteArrayOf(), 183),
        TextDecoder.decode(byteArrayOf(), 129),
        TextDecoder.decode(byteArrayOf(), 14),
        TextDecoder.decode(byteArrayOf(), 150),
        "",
        onFinish
    )
}
