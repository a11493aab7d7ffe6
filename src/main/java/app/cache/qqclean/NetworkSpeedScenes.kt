/*
 * Supplies a network-speed scene to ScenesLandingBase by overriding its hooks: createConfig gives
 * three chained ranges, createState builds the shown texts with a random result, getNavigator
 * returns timed steps, and getExcludedIds extends the base exclusions. Texts come from
 * StringCipher under three aliases, and the private factories at the end map this scene's argument
 * names onto the model constructors.
 */
package app.cache.qqclean

import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.crypto.StringCipher as AppendingDecoder
import app.crypto.StringCipher as StringDecoder
import app.scenes.landing.ScenesLandingBase
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.util.async.core.internal.support.delay
import app.crypto.StringCipher as TextDecoder

class NetworkSpeedScenes : ScenesLandingBase() {

    /**
     * The ranges chain end to start (0 to 40, 40 to 120, 120 to 151), so moving one boundary means
     * moving its neighbour too.
     */
    override fun createConfig() = SceneRef(
        animation = "",
        fallbackIcon = TextDecoder.decode(byteArrayOf(), 103),
        bootRange = IntPair(0, 40),
        completeRange = IntPair(40, 120),
        scanRange = IntPair(120, 151)
    )

    /**
     * The random value comes from an inclusive range, so both 10 and 20 can appear, and a new one
     * is picked on every createState call; id 4 is also one of the ids getExcludedIds adds.
     */
    override fun createState() = SceneItem(
        id = 4,
        featureName = TextDecoder.decode(byteArrayOf(), 237),
        detail = StringDecoder.decode(byteArrayOf(), 246),
        metricLabel = StringDecoder.decode(byteArrayOf(), 3),
        metricSpeed = TextDecoder.decode(byteArrayOf(), 135),
        metricValue = "",
        suffix = TextDecoder.decode(byteArrayOf(), 140),
        // Summary text built around a random value between 10 and 20
        resultSummary = AppendingDecoder.decodeAppend(
            byteArrayOf(), 75,
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 35))
                .append(IntRange(10, 20).random())
        ),
        resultDetail = StringDecoder.decode(byteArrayOf(), 39),
        resultMeta = TextDecoder.decode(byteArrayOf(), 185)
    )

    override fun getGuideIconRes() = AppResources.ic_networkacceleration_function

    // Three steps, each waiting 700 ms before reporting success
    override fun getNavigator() = NamedGroup(
        title = TextDecoder.decode(byteArrayOf(), 138),
        subtitle = "",
        items = mutableListOf(
            PendingAction(
                TextDecoder.decode(byteArrayOf(), 147)
            ) {
                delay(700L); true
            },
            PendingAction(
                TextDecoder.decode(byteArrayOf(), 150)
            ) {
                delay(700L); true
            },
            PendingAction(
                TextDecoder.decode(byteArrayOf(), 132)
            ) {
                delay(700L); true
            }
        )
    )

    /**
     * apply returns the base collection itself after adding 4 and 9, so the base must return a
     * mutable collection.
     */
    override fun getExcludedIds() =
        super.getExcludedIds().apply { addAll(listOf(4, 9)) }

}

// SceneRef, SceneItem and NamedGroup under the names this scene gives their fields.
private fun SceneRef(animation: String, fallbackIcon: String, bootRange: IntPair?, completeRange: IntPair?, scanRange: IntPair?) =
    app.model.SceneRef(animation, fallbackIcon, bootRange, completeRange, scanRange)

/**
 * All fields but resultMeta are passed by position, so their order must match the model
 * constructor; resultMeta goes in by name as summary.
 */
private fun SceneItem(
    id: Int, featureName: String, detail: String, metricLabel: String, metricSpeed: String, metricValue: String,
    suffix: CharSequence, resultSummary: CharSequence, resultDetail: String, resultMeta: CharSequence?
) = app.model.SceneItem(
    id, featureName, detail, metricLabel, metricSpeed, metricValue, suffix, resultSummary, resultDetail, summary = resultMeta
)
