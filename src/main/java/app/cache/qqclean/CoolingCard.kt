/*
 * Supplies the cooling scene's data to the shared landing base: a scene reference with title and
 * description ranges, extra excluded ids, a guide icon, a card item whose highlighted passage is
 * styled, and the fragment shown in the host container. The base class calls these overrides; this
 * class keeps no state, and every text is decoded again on each call. The two private helpers at
 * the end only rename arguments for the model constructors.
 */
package app.cache.qqclean

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as BuilderText
import app.download.model.Callback2
import app.model.IntPair
import app.model.SceneItem
import app.model.SceneRef
import app.process.FragmentSwitcher
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.cooldown.CoolDownFragment
import app.scenes.landing.ScenesLandingBase
import app.crypto.StringCipher as TextDecoder

/**
 * 降温功能的引导卡片场景。
 *
 * 继承 ScenesLandingBase 基类，复用通用的卡片创建流程。
 */
class CoolingCard : ScenesLandingBase() {

    /**
     * The title range ends at 66 and the description range starts there, so the two ranges are
     * adjacent and together run from 0 to 92; no decorate action is given.
     */
    override fun createConfig(): SceneRef {
        return SceneRef(
            packageName = "",
            activityName = StringDecoder.decode(byteArrayOf(), 178),
            decorateAction = null,
            titleRange = IntPair(0, 66),
            descriptionRange = IntPair(66, 92)
        )
    }

    /**
     * Appends to the list the base returns rather than to a copy, so ids 2 and 13 join whatever it
     * already holds; addAll keeps duplicates if either id is already present.
     */
    override fun getExcludedIds(): MutableList<Int> {
        // 直接在基类返回的列表上追加
        val excluded = super.getExcludedIds()
        excluded.addAll(listOf(2, 13))
        return excluded
    }

    override fun getGuideIconRes(): Int {
        return AppResources.ic_cooling_function
    }

    override fun createState(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 169)
        val description = TextDecoder.decode(byteArrayOf(), 85)
        val tag1 = TextDecoder.decode(byteArrayOf(), 86)
        val tag2 = StringDecoder.decode(byteArrayOf(), 81)
        val tag3 = TextDecoder.decode(byteArrayOf(), 87)
        val actionText = StringDecoder.decode(byteArrayOf(), 143)
        val headerText = TextDecoder.decode(byteArrayOf(), 29)
        val bodyText = StringDecoder.decode(byteArrayOf(), 238)
        val fullText = StringDecoder.decode(byteArrayOf(), 188)
        val highlightText = StringDecoder.decode(byteArrayOf(), 61)
        val colorStr = TextDecoder.decode(byteArrayOf(), 72)

        // parseColor throws IllegalArgumentException when colorStr is not a valid color, so a bad
        // decoded value makes the whole createState call fail.
        val styledContent = SpannableString(fullText)
        val color = Color.parseColor(colorStr)

        // 对正文中的高亮片段设置字号、颜色和样式
        if (color != 0) {
            // A parsed color of 0 (fully transparent) skips all styling; indexOf finds only the
            // first occurrence, and a highlight that is not found leaves the text plain.
            val startIndex = fullText.indexOf(highlightText)
            if (startIndex >= 0) {
                val endIndex = startIndex + highlightText.length
                // The size is 30 dp because the second argument is true; flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
                // Example: a highlight of length 4 found at index 10 spans [10, 14).
                styledContent.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex, endIndex, 33
                )
                // Color and style use the same end, startIndex plus length, so all three spans
                // cover one range.
                BuilderText.setColor(color, styledContent, startIndex,
                    highlightText.length + startIndex, 33)
                BuilderText.setStyle(1, styledContent, startIndex,
                    highlightText.length + startIndex, 33)
            }
        }

        return SceneItem(
            cardType = 2,
            title = title,
            desc = description,
            tag1 = tag1,
            tag2 = tag2,
            tag3 = tag3,
            actionSummary = actionText,
            headerText = headerText,
            bodyText = bodyText,
            highlightText = styledContent
        )
    }

    override fun attachToContainer(activity: FragmentActivity, container: ViewGroup, callback: Callback2<Boolean>) {
        // The callback is set before the switch, so the fragment already holds it when the
        // switcher receives it; the container's id is passed as the target with an empty tag.
        val fragment = CoolDownFragment()
        fragment.loadCallback = callback
        val navigator = FragmentSwitcher
        navigator.switchFragment(activity.supportFragmentManager, fragment, container.id, "")
    }
}

// SceneRef and SceneItem under the names this scene gives their fields.
private fun SceneRef(packageName: String, activityName: String, decorateAction: IntPair?, titleRange: IntPair?, descriptionRange: IntPair?) =
    app.model.SceneRef(packageName, activityName, decorateAction, titleRange, descriptionRange)

/**
 * Passes highlightText as the model's summary argument, so the styled text lands in summary rather
 * than in a field of its own name.
 */
private fun SceneItem(
    cardType: Int, title: String, desc: String, tag1: String, tag2: String, tag3: String,
    actionSummary: CharSequence, headerText: CharSequence, bodyText: String, highlightText: CharSequence?
) = app.model.SceneItem(
    cardType, title, desc, tag1, tag2, tag3, actionSummary, headerText, bodyText, summary = highlightText
)
