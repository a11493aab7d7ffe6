/*
 * Defines a landing scene whose SceneItem carries the number 20 and eight decoded strings,
 * supplies a drawable as its guide icon, and opens a routed page through ARouter when shown.
 * tryShowScene records the show time before it builds the route, so the time is kept even if
 * navigation then throws.
 */
package app.cache.qqclean

import android.content.Context
import app.crypto.StringCipher as KeyedDecoder
import app.model.SceneItem
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.landing.ScenesLandingBase
import app.crypto.StringCipher as StringDecoder

open class AppManagerScene : ScenesLandingBase() {
        override fun createState(): SceneItem {
            return SceneItem(
                20,
                KeyedDecoder.decode(byteArrayOf(), 5),
                StringDecoder.decode(byteArrayOf(), 150),
                KeyedDecoder.decode(byteArrayOf(), 68),
                StringDecoder.decode(byteArrayOf(), 252),
                KeyedDecoder.decode(byteArrayOf(), 135),
                KeyedDecoder.decode(byteArrayOf(), 95),
                StringDecoder.decode(byteArrayOf(), 19),
                KeyedDecoder.decode(byteArrayOf(), 25)
            )
        }

        override fun getGuideIconRes(): Int {
            return AppResources.scenes_app_manager_icon
        }

        /**
         * Opens this scene's target page.
         *
         * @param context context used for navigation.
         * @return true if the launch was initiated.
         */
        override fun tryShowScene(context: Context): Boolean {
            // Any exception from recording the time, decoding the path or routing is caught here,
            // so the caller gets a boolean instead of a crash.
            try {
                recordShowTime()
                RouteNavigator.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 24))
                    .navigation()

                // Reaching this line means navigation() returned without throwing; whether the
                // route matched a page is not checked.
                return true
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * The result is fixed at true and does not depend on the context, the state or any stored
         * flag.
         */
        override fun shouldSkipPermission(): Boolean {
            return true
        }
}
