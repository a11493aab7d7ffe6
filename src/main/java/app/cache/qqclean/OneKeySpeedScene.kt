/*
 * Defines a landing scene that builds its SceneItem state, adds ids to the inherited exclusion
 * list, names a guide drawable and assembles a NamedGroup of three PendingAction steps. The first
 * step kills background apps through ProcessUtils, the other two only pause for 700 ms, and every
 * step returns true.
 */
package app.cache.qqclean

import android.app.ActivityManager
import app.util.coroutine.CoroutineUtils
import app.process.ProcessUtils
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.landing.ScenesLandingBase
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class OneKeySpeedScene : ScenesLandingBase() {

    /**
     * Builds a new SceneItem on each call from id 27 and eight decoded strings, passed by
     * position.
     */
    override fun createState(): SceneItem = SceneItem(
        27,
        StringCipher.decode(byteArrayOf(), 211),
        StringCipher.decode(byteArrayOf(), 87),
        StringCipher.decode(byteArrayOf(), 224),
        ByteStringDecoder.decode(byteArrayOf(), 48),
        ByteStringDecoder.decode(byteArrayOf(), 53),
        StringCipher.decode(byteArrayOf(), 204),
        ByteStringDecoder.decode(byteArrayOf(), 165),
        StringCipher.decode(byteArrayOf(), 151)
    )

    /**
     * Appends 27, 12 and 26, in that order, to the list the base returns; nothing here drops an id
     * the base already lists.
     */
    override fun getExcludedIds(): MutableList<Int> =
        super.getExcludedIds().apply { addAll(listOf(27, 12, 26)) }

    override val guideResId: Int get() = AppResources.ic__mobilacceleration_function
    /**
     * Creates a new step list and group on every call, so no steps are shared between groups.
     */
    override fun getNavigator(): NamedGroup {
        val steps = ArrayList<PendingAction>().apply {
            add(
                PendingAction(StringCipher.decode(byteArrayOf(), 89)) {
                    // Reads memory info before and after killing background processes.
                    ProcessUtils.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
                    // Sits between the two memory reads, so the second read follows the kill.
                    ProcessUtils.killBackgroundApps()
                    ProcessUtils.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
                    // Reports success whatever the kill achieved; an exception thrown by
                    // ProcessUtils is not caught in this step.
                    true
                }
            )
            add(
                PendingAction(StringCipher.decode(byteArrayOf(), 191)) {
                    // Does no work beyond a 700 ms pause before reporting success, and the next
                    // step behaves the same way.
                    CoroutineUtils.delay(700)
                    true
                }
            )
            add(
                PendingAction(ByteStringDecoder.decode(byteArrayOf(), 161)) {
                    CoroutineUtils.delay(700)
                    true
                }
            )
        }
        // Resolves to the private NamedGroup function below, which passes title, description and
        // steps in that order to app.model.NamedGroup.
        return NamedGroup(
            title = StringCipher.decode(byteArrayOf(), 218),
            description = "",
            prepareSteps = steps
        )
    }
}

// NamedGroup under the names this scene gives its fields.
private fun NamedGroup(title: String, description: String, prepareSteps: List<PendingAction>?) =
    app.model.NamedGroup(title, description, prepareSteps)
