/*
 * Provides a landing scene whose display step runs an optional caller-supplied block and then
 * closes the hosting activity, while answering the base class's requests for config, item state, a
 * navigator action group and a guide icon. The same taskBlock is handed to the item state as
 * sceneBlock and invoked by showScene. getNavigator builds its action list only on the first call
 * and reuses it afterwards.
 */
package app.cache.qqclean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.scenes.landing.ScenesLandingBase
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay

open class QQCacheCleanScenes(private val taskBlock: (() -> Unit)? = null) : ScenesLandingBase() {

    /**
     * Public and mutable; getNavigator fills it only while it is empty, so clearing it makes the
     * next call add the three actions again.
     */
    var entries = mutableListOf<PendingAction>()

    override fun createConfig() = SceneRef(
        entranceId = "",
        entranceKey = ByteStringDecoder.decode(byteArrayOf(), 167),
        landingStyle = null,
        menuIdRange = IntPair(0, 108),
        sceneIdRange = IntPair(108, 168)
    )

    override fun createState() = SceneItem(
        sceneId = 101,
        resourceName = StringCipher.decode(byteArrayOf(), 85),
        layoutId = ByteStringDecoder.decode(byteArrayOf(), 56),
        viewHolderId = ByteStringDecoder.decode(byteArrayOf(), 7),
        landingTag = "",
        packageName = StringCipher.decode(byteArrayOf(), 243),
        appName = ByteStringDecoder.decode(byteArrayOf(), 249),
        productName = StringCipher.decode(byteArrayOf(), 251),
        customData = "",
        sceneBlock = taskBlock
    )

    override fun shouldSkipPermission() = true

    /**
     * Container and style are ignored; the block runs before finish so it executes while the
     * activity is still alive, and a null block just closes the activity.
     */
    override fun showScene(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        taskBlock?.invoke()
        activity.finish()
    }

    override fun getNavigator(): NamedGroup {
        // Fill the task list once; each step waits briefly and reports success.
        if (entries.isEmpty()) {
            // Each action suspends 700 ms and then returns true, so all three run one after
            // another take about 2.1 s.
            entries.add(PendingAction(ByteStringDecoder.decode(byteArrayOf(), 163)) { delay(700L); true })
            entries.add(PendingAction(ByteStringDecoder.decode(byteArrayOf(), 95)) { delay(700L); true })
            entries.add(PendingAction(ByteStringDecoder.decode(byteArrayOf(), 75)) { delay(700L); true })
        }
        // Passes the entries list itself, not a copy made here.
        return NamedGroup(
            groupName = StringCipher.decode(byteArrayOf(), 147),
            description = "",
            actions = entries
        )
    }

    override fun getGuideIconRes() = AppResources.ic_qq_function
}

// SceneRef, SceneItem and NamedGroup under the names this scene gives their fields.
private fun SceneRef(entranceId: String, entranceKey: String, landingStyle: IntPair?, menuIdRange: IntPair?, sceneIdRange: IntPair?) =
    app.model.SceneRef(entranceId, entranceKey, landingStyle, menuIdRange, sceneIdRange)

/**
 * Arguments are forwarded by position, so reordering these many same-typed String parameters would
 * silently swap fields.
 */
private fun SceneItem(
    sceneId: Int, resourceName: String, layoutId: String, viewHolderId: String, landingTag: String, packageName: String,
    appName: CharSequence, productName: CharSequence, customData: String, sceneBlock: (() -> Unit)?
) = app.model.SceneItem(
    sceneId, resourceName, layoutId, viewHolderId, landingTag, packageName, appName, productName, customData, sceneBlock
)

private fun NamedGroup(groupName: String, description: String, actions: List<PendingAction>?) =
    app.model.NamedGroup(groupName, description, actions)
