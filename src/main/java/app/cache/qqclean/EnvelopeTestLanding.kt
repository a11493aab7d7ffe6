/*
 * Shows the red-packet test scene by putting fragments into the given container through
 * FragmentSwitcher. attachToContainer shows EnvelopeTestFragment wired to the caller's callback,
 * and showScene shows EnvelopeLandingHeaderFragment. createState builds the SceneItem from decoded
 * texts, a random number and a description with one styled keyword.
 */
package app.cache.qqclean

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.model.Callback2
import app.landing.header.EnvelopeLandingHeaderFragment
import app.model.RankedItem
import app.model.SceneItem
import app.process.FragmentSwitcher
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.landing.ScenesLandingBase
import app.crypto.StringCipher as StringDecoder
import app.utils.text.SpanTextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import app.crypto.StringCipher as TextDecoder
import kotlin.random.Random

internal class EnvelopeTestLanding : ScenesLandingBase() {

    override fun attachToContainer(activity: FragmentActivity, container: ViewGroup, callback: Callback2<Boolean>) {
        // The callback is set inside apply, before switchFragment gets the fragment, so it is in
        // place once the fragment is attached.
        FragmentSwitcher.switchFragment(activity.supportFragmentManager, EnvelopeTestFragment().apply{
            finishCallback = callback
        },container.id, "")
    }

    override fun getGuideIconRes() = AppResources.ic_redpacket_function

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds() as MutableList<Int>
        list.addAll(listOf(19))
        return list
    }

    override fun showScene(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        FragmentSwitcher.switchFragment(activity.supportFragmentManager, EnvelopeLandingHeaderFragment(),container.id, "")
    }

    override fun createState(): SceneItem {
        // The number appended is drawn from 10 to 20 with both ends included, such as 14, after
        // the decoded prefix.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 112))
            .append((10..20).random(Random))
        val content = SpanTextHelper.appendDecoded(byteArrayOf(), 58, builder)
        val description = TextDecoder.decode(byteArrayOf(), 24)
        val highlight = StringDecoder.decode(byteArrayOf(), 29)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // accepts.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 5))
        val text = SpannableString(description)
        // Highlights the keyword inside the description
        if (color != 0) {
            // indexOf finds only the first match: with description "abcXYZ" and keyword "XYZ",
            // start is 3 and the spans cover 3 to 6, while a missing keyword gives -1 and no
            // spans.
            val start = description.indexOf(highlight)
            if (start >= 0) {
                // The size is 30 dp because the second argument is true, and flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // the span.
                text.setSpan(AbsoluteSizeSpan(30, true), start, start + highlight.length, 33)
                SpanTextHelper.setColorSpan(color, text, start, start + highlight.length, 33)
                SpanTextHelper.setStyleSpan(1, text, start, start + highlight.length, 33)
            }
        }

        // Id 19 is the same one getExcludedIds adds, and modelV2 gets the styled SpannableString.
        return SceneItem(19,
        StringDecoder.decode(byteArrayOf(), 44),
        TextDecoder.decode(byteArrayOf(), 208),
        TextDecoder.decode(byteArrayOf(), 72),
        StringDecoder.decode(byteArrayOf(), 20),
        StringDecoder.decode(byteArrayOf(), 154),
        TextDecoder.decode(byteArrayOf(), 126),
        content,
        TextDecoder.decode(byteArrayOf(), 238),
        modelV2 = text)
    }

    var cards: List<RankedItem>? = null
}
