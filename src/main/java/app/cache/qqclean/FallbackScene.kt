/*
 * Defines a scene, derived from QQCacheCleanScenes, whose SceneItem carries the number 17 and an
 * empty fifth string, and which opens its target by handing a decoded key and value to
 * navigateWithValue. Unlike the ARouter scenes, it records the show time only after navigation
 * returns and catches nothing.
 */
package app.cache.qqclean

import android.content.Context
import app.crypto.StringCipher as KeyedDecoder
import app.model.SceneItem
import app.route.nav.navigateWithValue
import app.crypto.StringCipher as StringDecoder

open class FallbackScene : QQCacheCleanScenes() {
        override fun createState(): SceneItem {
            return SceneItem(
                17,
                KeyedDecoder.decode(byteArrayOf(), 250),
                KeyedDecoder.decode(byteArrayOf(), 86),
                KeyedDecoder.decode(byteArrayOf(), 217),
                "",
                StringDecoder.decode(byteArrayOf(), 195),
                StringDecoder.decode(byteArrayOf(), 196),
                StringDecoder.decode(byteArrayOf(), 176),
                StringDecoder.decode(byteArrayOf(), 3)
            )
        }

        /**
         * Opens this scene's target page.
         *
         * @param context context used for navigation.
         * @return true if the launch was initiated.
         */
        override fun tryShowScene(context: Context): Boolean {
            // Nothing here is wrapped in try, so an exception from decoding or from
            // navigateWithValue reaches the caller, and the show time is then never recorded.
            val value: String = KeyedDecoder.decode(byteArrayOf(), 201)
            navigateWithValue(
                context, KeyedDecoder.decode(byteArrayOf(), 153),
                value
            )
            recordShowTime()
            return true
        }
}
