/*
 * Configures a power-saving landing scene by overriding the hooks of ScenesLandingBase: excluded
 * ids, guide icon, scene config, scene state and a navigator of steps. Every text comes from a
 * decode call with its own key. createState styles one highlighted substring of its text before
 * making it the SceneItem description.
 */
package app.cache.qqclean

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.util.coroutine.CoroutineUtils
import app.crypto.StringCipher as ViewHelper
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.crypto.StringCipher as ByteStringDecoder
import app.scenes.landing.ScenesLandingBase
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.crypto.StringCipher as Crypto
import com.vellafen.sceneslib.entity.SceneCategory

open class PowerSaveScenes : ScenesLandingBase() {

    override fun getExcludedIds(): MutableList<Int> {
        val superIds = super.getExcludedIds()
        // Adds 22, the id createState gives this scene, and 2, changing the list that super
        // returned in place.
        superIds.addAll(listOf(22, 2))
        return superIds
    }

    override fun getGuideIconRes() = AppResources.ic_saving_function

    override fun createConfig(): SceneRef {
        return SceneRef(
            destination = "",
            taskName = ByteStringDecoder.decode(byteArrayOf(), 0x93),
            protocol = null,
            badgeColorRange = IntPair(0, 4 * 17),
            enabledSwitchRange = IntPair(4 * 17, 114)
        )
    }

    override fun createState(): SceneItem {
        val powervsd = Crypto.decode(byteArrayOf(), 141)
        val onlinepowervsd = Crypto.decode(byteArrayOf(), 147)
        val onlinepowervsfcd = ByteStringDecoder.decode(byteArrayOf(), 0xF8)
        val q = ByteStringDecoder.decode(byteArrayOf(), 190)
        val r = Crypto.decode(byteArrayOf(), 15)
        val s = ByteStringDecoder.decode(byteArrayOf(), 21)
        val representorName = Crypto.decode(byteArrayOf(), 32)
        val highlight = Crypto.decode(byteArrayOf(), 130)
        val fullText = Crypto.decode(byteArrayOf(), 121)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // createState fails instead of skipping the highlight.
        val highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 128))

        val sp = SpannableString(fullText)
        // A parsed value of 0 (fully transparent, as #00000000) leaves the text plain.
        if (highlightColor != 0) {
            // Only the first occurrence is styled; if it is absent, indexOf gives -1 and no span
            // is set.
            val startIndex = fullText.indexOf(highlight)
            // AbsoluteSizeSpan(30, true) means 30 dip. Each span covers start to start plus
            // length, so a start of 3 and a length of 4 give 3 to 7. EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge outside the span.
            if (startIndex >= 0) {
                // enlarge, color and bold the highlighted part
                sp.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ViewHelper.setColorSpan(
                    highlightColor, sp, startIndex, startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ViewHelper.setStyleSpan(
                    1, sp, startIndex, startIndex + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Arguments before category are positional and must follow SceneItem's constructor order.
        return SceneItem(
            22,
            powervsd,
            onlinepowervsd,
            onlinepowervsfcd,
            "",
            q,
            r,
            s,
            representorName,
            category = SceneCategory.CLEANER,
            description = sp
        )
    }

    override fun getNavigator(): NamedGroup {
        return NamedGroup(
            name = Crypto.decode(byteArrayOf(), 0x2F),
            entry = "",
            data = arrayListOf(
                PendingAction(Crypto.decode(byteArrayOf(), 0x00)) { CoroutineUtils.getThread(700L); true },
                PendingAction(Crypto.decode(byteArrayOf(), 238)) { CoroutineUtils.getThread(700L); true },
                PendingAction(ByteStringDecoder.decode(byteArrayOf(), 0x40)) { CoroutineUtils.getThread(700L); true },
            )
        )
    }
}

// SceneRef and NamedGroup under the names this scene gives their fields.
private fun SceneRef(destination: String, taskName: String, protocol: IntPair?, badgeColorRange: IntPair?, enabledSwitchRange: IntPair?) =
    app.model.SceneRef(destination, taskName, protocol, badgeColorRange, enabledSwitchRange)

/**
 * Forwards its named arguments positionally to app.model.NamedGroup; data may be null.
 */
private fun NamedGroup(name: String, entry: String, data: List<PendingAction>?) = app.model.NamedGroup(name, entry, data)
