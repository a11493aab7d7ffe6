/*
 * Shows the garbage-cleaning scene on the landing screen, and most steps branch on whether
 * ScenesManager reports itself enabled. When it is enabled, the scene shows
 * OneKeyLandingHeaderFragment and OneKeyCleanFragment and recommends at most one shuffled unshown
 * id. Otherwise it defers to ScenesLandingBase. attachToContainer always shows JunkScanFragment
 * wired to the caller's callback.
 */
package app.cache.qqclean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model.Callback2
import app.junk.viewmodel.JunkScanFragment
import app.clean.oneKeyClean.OneKeyCleanFragment
import app.landing.header.OneKeyLandingHeaderFragment
import app.model.IntPair
import app.model.SceneItem
import app.model.SceneRef
import app.process.FragmentSwitcher
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.landing.ScenesLandingBase
import app.utils.collection.shuffle
import app.crypto.StringCipher as StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.StringCipher as TextDecoder

internal class GarbageCleaningLanding : ScenesLandingBase() {

    override fun getGuideIconRes() = AppResources.ic_garbagecleaning_function

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds() as MutableList<Int>
        // Keeps the ids the base returns and appends 10, 1, 8 and 16, where 10 is this scene's own
        // id from createState.
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun getRecommendedIds(): List<Int> {
        return if (ScenesManager.getInstance().isEnabled) {
            // take(1) gives at most one id, and an empty unshown list gives an empty result.
            unshownIds.shuffle().take(1)
        } else {
            super.getRecommendedIds()
        }
    }

    override fun createConfig(): SceneRef {
        // Both pairs are built from character codes, since 'A' is 65 and a backslash is 92, so
        // dateRange is (0, 65) and badgeColor is (65, 92).
        return SceneRef(iconUrl = "",
            name = StringDecoder.decode(byteArrayOf(), 89),
            iconResource = null,
            dateRange = IntPair(0, 'A'.code),
            badgeColor = IntPair('A'.code, '\\'.code))
    }

    override fun showStyledFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isEnabled) {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, OneKeyLandingHeaderFragment(), container.id, "")
        } else {
            super.showStyledFragment(activity, container, style)
        }
    }

    override fun attachToContainer(activity: FragmentActivity, container: ViewGroup, callback: Callback2<Boolean>) {
        FragmentSwitcher.switchFragment(activity.supportFragmentManager, JunkScanFragment().apply {
            // The callback is set inside apply, before switchFragment gets the fragment, so the
            // scan fragment holds it once attached.
            visibilityCallback = callback
        }, container.id, "")
    }

    override fun showScene(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isEnabled) {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, OneKeyCleanFragment(), container.id, "")
        } else {
            super.showScene(activity, container, style)
        }
    }

    override fun createState(): SceneItem {
        // Unlike the envelope scene, modelV2 here is a plain decoded string, and two of the text
        // fields are left empty.
        return SceneItem(10,
            StringDecoder.decode(byteArrayOf(), 121),
            TextDecoder.decode(byteArrayOf(), 242),
            TextDecoder.decode(byteArrayOf(), 103),
            "",
            StringDecoder.decode(byteArrayOf(), 30),
            StringDecoder.decode(byteArrayOf(), 203),
            "",
            modelV2 = StringDecoder.decode(byteArrayOf(), 206))
    }

    /**
     * Returns false whatever state ScenesManager is in.
     */
    override fun isDefaultEnabled(): Boolean = false
}

// The ids of the scenes not shown lately, as this scene reads them.
private val ScenesLandingBase.unshownIds: List<Int> get() = getUnshownIds()

// SceneRef under the names this scene gives its fields.
private fun SceneRef(iconUrl: String, name: String, iconResource: IntPair?, dateRange: IntPair?, badgeColor: IntPair?) =
    app.model.SceneRef(iconUrl, name, iconResource, dateRange, badgeColor)
