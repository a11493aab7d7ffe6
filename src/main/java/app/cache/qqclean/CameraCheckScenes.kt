/*
 * Builds a landing scene for a camera check. createState decodes its texts and highlights a
 * keyword in the summary, createConfig and getGuideIconRes supply setup and an icon, and
 * getNavigator returns three named steps that each wait 700 ms and report true. getExcludedIds
 * adds id 6, the same id passed first to SceneItem.
 */
package app.cache.qqclean

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.crypto.StringCipher as TextDecoder
import app.common.ui.span.SpanHelper
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.landing.ScenesLandingBase
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.crypto.StringCipher as StringGuard
import kotlinx.coroutines.delay

class CameraCheckScenes : ScenesLandingBase() {

    override fun createState(): SceneItem {
        val title = StringGuard.decode(byteArrayOf(), 77)
        val intro = TextDecoder.decode(byteArrayOf(), 201)
        val scanLabel = StringGuard.decode(byteArrayOf(), 84)
        val cleanLabel = StringGuard.decode(byteArrayOf(), 76)
        val successText = TextDecoder.decode(byteArrayOf(), 173)
        val detailText = TextDecoder.decode(byteArrayOf(), 18)
        val actionText = TextDecoder.decode(byteArrayOf(), 221)
        val content = TextDecoder.decode(byteArrayOf(), 178)
        val keyword = StringGuard.decode(byteArrayOf(), 137)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a
        // recognised colour, so createState would fail before building anything.
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 64))

        // Enlarges, colours and emboldens the first occurrence of the keyword
        val summary = SpannableString(content)
        // A parsed value of 0 (fully transparent black) skips all styling and leaves the summary
        // plain.
        if (highlightColor != 0) {
            val start = content.indexOf(keyword)
            // indexOf returns -1 when the keyword is absent, and only the first match is styled;
            // for example, keyword "12" in "Scan 12 apps" gives start 5 and end 7.
            if (start >= 0) {
                val end = keyword.length + start
                // Size 30 is in dip because of the true flag, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                // so text inserted at either edge is not styled.
                summary.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColorSpan(highlightColor, summary, start, keyword.length + start, 33)
                SpanHelper.setStyleSpan(1, summary, start, keyword.length + start, 33)
            }
        }

        return SceneItem(
            6,
            title,
            intro,
            scanLabel,
            "",
            cleanLabel,
            successText,
            detailText,
            actionText,
            summary = summary
        )
    }

    /**
     * Appends 6 to whatever the base list holds, and keeps a duplicate if the base already
     * contains it.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(mutableListOf(6))
    }

    override fun getGuideIconRes(): Int = AppResources.ic_camera_function

    override fun createConfig(): SceneRef {
        return SceneRef(
            "",
            TextDecoder.decode(byteArrayOf(), 4),
            null,
            IntPair(0, 35),
            null
        )
    }

    override fun getNavigator(): NamedGroup {
        val configs = mutableListOf<PendingAction>()
        // Steps keep insertion order, and each lambda suspends for 700 ms, so the three take about
        // 2.1 s if run one after another.
        configs.add(PendingAction(StringGuard.decode(byteArrayOf(), 32)) {
            delay(700)
            true
        })
        configs.add(PendingAction(TextDecoder.decode(byteArrayOf(), 185)) {
            delay(700)
            true
        })
        configs.add(PendingAction(StringGuard.decode(byteArrayOf(), 210)) {
            delay(700)
            true
        })

        return NamedGroup(
            StringGuard.decode(byteArrayOf(), 144),
            "",
            configs
        )
    }
}
