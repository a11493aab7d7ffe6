/*
 * Configures a scenes landing screen by overriding hooks of ScenesLandingBase. It adds ids to the
 * excluded list, picks the guide icon, and builds a config, a state item and a named group of
 * three pending actions. Each expression-bodied override builds new objects on every call.
 */
package app.cache.qqclean

import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.crypto.StringCipher as StringCodec
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.scenes.landing.ScenesLandingBase
import app.util.coroutine.CoroutineUtils
import com.vellafen.sceneslib.entity.SceneCategory
import app.crypto.StringCipher

class SingleSpeedScenes : ScenesLandingBase() {

    /**
     * Keeps the exclusions from the base class and appends 26 and 4 after them; 26 is also the id
     * given to the item built in createState.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(26, 4))
        }
    }

    override fun getGuideIconRes(): Int {
        return AppResources.ic__signaloptimization_function
    }

    override fun createConfig() =
        SceneRef(
            "",
            StringCipher.decrypt(byteArrayOf(), 12),
            null,
            IntPair(0, 35),
            null
        )

    override fun createState() = SceneItem(
        26,
        StringCodec.decode(byteArrayOf(), 252),
        StringCodec.decode(byteArrayOf(), 11),
        StringCipher.decrypt(byteArrayOf(), 77),
        "",
        StringCipher.decrypt(byteArrayOf(), 42),
        StringCodec.decode(byteArrayOf(), 147),
        StringCipher.decrypt(byteArrayOf(), 175),
        StringCodec.decode(byteArrayOf(), 114),
        category = SceneCategory.CLEANER,
        description = StringCodec.decode(byteArrayOf(), 0)
    )

    // Each step only waits briefly and then reports success.
    override fun getNavigator() = NamedGroup(
        StringCipher.decrypt(byteArrayOf(), 201),
        "",
        arrayListOf(
            PendingAction(
                StringCipher.decrypt(byteArrayOf(), 142),
                suspend {
                    // The three steps have identical bodies, delay(700) followed by true, so only
                    // their labels differ and none of them can report failure.
                    CoroutineUtils.delay(700)
                    true
                }
            ),
            PendingAction(
                StringCodec.decode(byteArrayOf(), 220),
                suspend {
                    CoroutineUtils.delay(700)
                    true
                }
            ),
            PendingAction(
                StringCipher.decrypt(byteArrayOf(), 238),
                suspend {
                    CoroutineUtils.delay(700)
                    true
                }
            )
        )
    )
}
