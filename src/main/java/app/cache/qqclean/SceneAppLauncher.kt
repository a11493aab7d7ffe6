/*
 * Defines a landing scene with the number 18 whose third SceneItem string depends on
 * ScenesManager's alternate mode, and whose show path pairs an access request with direct routing.
 * On Android R or later it asks StorageAccess for access keyed by the scene's state key; otherwise
 * it uses the base class's permission request. In both cases the callback routes and records the
 * show time only when granted. Separately, right after issuing the request, it routes to one of
 * two pages depending on persisted read access.
 */
package app.cache.qqclean

import android.content.Context
import app.crypto.StringCipher as KeyedDecoder
import app.model.SceneItem
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.scenes.landing.ScenesLandingBase
import app.storage2.StorageAccess
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.StringCipher as StringDecoder

open class SceneAppLauncher : ScenesLandingBase() {
        override fun createState(): SceneItem {
            return SceneItem(
                18,
                StringDecoder.decode(byteArrayOf(), 108),
                KeyedDecoder.decode(byteArrayOf(), 86),
                if (ScenesManager.getInstance().isAlternateMode()) KeyedDecoder.decode(
                    byteArrayOf(),
                    127
                ) else StringDecoder.decode(byteArrayOf(), 71),
                "",
                StringDecoder.decode(byteArrayOf(), 188),
                StringDecoder.decode(byteArrayOf(), 121),
                "",
                KeyedDecoder.decode(byteArrayOf(), 196)
            )
        }

        /**
         * Opens this scene's target page.
         *
         * @param context context used for navigation.
         * @return true if the launch was initiated.
         */
        override fun tryShowScene(context: Context): Boolean {
            if (StorageAccess.isAndroidROrLater()) {
                StorageAccess.requestStorageAccess(context, this.state.key, object : Function1<Boolean, Unit> {
                    override fun invoke(granted: Boolean) {
                        if (granted) {
                            RouteNavigator.getInstance()
                                .build(KeyedDecoder.decode(byteArrayOf(), 69))
                                .navigation()
                            recordShowTime()
                        }
                    }
                })
            } else {
                requestPermissionThen(context, object : Function1<Boolean, Unit> {
                    override fun invoke(granted: Boolean) {
                        if (granted) {
                            RouteNavigator.getInstance()
                                .build(KeyedDecoder.decode(byteArrayOf(), 217))
                                .navigation()
                            recordShowTime()
                        }
                    }
                })
            }

            // This check runs as soon as the request is issued, without waiting for the callback,
            // so it sees only access already persisted.
            if (StorageAccess.hasPersistedReadAccess(context)) {
                RouteNavigator.getInstance().build(KeyedDecoder.decode(byteArrayOf(), 159)).navigation()
                recordShowTime()
            } else {
                // With no persisted access, the state key travels to the page as a string extra
                // and no show time is recorded on this branch.
                RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 216))
                    .withString(KeyedDecoder.decode(byteArrayOf(), 84), state.key)
                    .navigation()
            }

            // True is returned on every path, whether or not access was granted.
            return true
        }
}
