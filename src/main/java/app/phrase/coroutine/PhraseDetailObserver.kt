/*
 * Observes a Pair2 and fills three labels on the phrase screen. The question count comes from the
 * height of its second value, the remaining-times figure from the first value's offset minus its
 * hour, and the hint from 5 minus the first value's second. Each label is built as a plain string
 * through SpanHelper builders, then passed to highlight so the number inside it is colored and
 * bolded. It also writes the remaining count to the fragment, and reaches every view by casting
 * the fragment's binding to PhraseFragmentBinding.
 */
package app.phrase.coroutine

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseFragmentBinding
import app.layout.model.Pair2
import app.crypto.StringCipher as StringDecoder
import app.support.text.span.SpanHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import oOOo0.oO000o0o.O0o0o

class PhraseDetailObserver<T>(val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the observed value is not a Pair2, so this
        // observer only fits a LiveData of that type.
        val phrase = value as Pair2
        val dimensions = phrase.second
        val questionCount = dimensions.height.toString()
        val questionCountText = (fragment.requireBinding() as PhraseFragmentBinding).questionCountText
        val questionLabel = SpanHelper.createBuilder(byteArrayOf(), 52, questionCountText)
            .append(O0o0o.oOoo0oOO(byteArrayOf(), 107)).append(questionCount).append('\u9898').toString()
        val questionColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 220))
        questionCountText.text = highlight(questionLabel, arrayOf(questionCount), questionColor)

        val timestamp = phrase.first
        val offset = timestamp.offset
        val hour = timestamp.hour
        // Clamped at zero: offset 3 and hour 5 give 0 rather than -2, while offset 7 and hour 5
        // give 2.
        val remainingTimes = if (offset > hour) offset - hour else 0
        val remainingTimesCount = remainingTimes.toString()
        val remainingTimesText = (fragment.requireBinding() as PhraseFragmentBinding).remainingTimesText
        val timesLabel = SpanHelper.createBuilder(byteArrayOf(), 76, remainingTimesText)
            .append(O0o0o.oOoo0oOO(byteArrayOf(), 249)).append(remainingTimesCount).append('\u6b21').toString()
        val timesColor = Color.parseColor(O0o0o.oOoo0oOO(byteArrayOf(), 247))
        remainingTimesText.text = highlight(timesLabel, arrayOf(remainingTimesCount), timesColor)

        // Remaining count out of a fixed total of 5
        val remaining = 5 - timestamp.second
        fragment.remaining = remaining
        // Zero or a negative value, for example second equal to 6 giving -1, shows the fixed text
        // with no number, and the fragment still receives the negative value above.
        if (remaining <= 0) {
            val rewardHintText = (fragment.requireBinding() as PhraseFragmentBinding).rewardHintText
            rewardHintText.text = O0o0o.oOoo0oOO(byteArrayOf(), 240)
        } else {
            val remainingCount = remaining.toString()
            val rewardHintText = (fragment.requireBinding() as PhraseFragmentBinding).rewardHintText
            val builder = SpanHelper.createPrefixedBuilder(byteArrayOf(), 155, rewardHintText)
            SpanHelper.appendDecoded(byteArrayOf(), 191, builder, remainingCount)
            val hintLabel = SpanHelper.finishBuilder(byteArrayOf(), 126, builder)
            val hintColor = Color.parseColor(O0o0o.oOoo0oOO(byteArrayOf(), 181))
            rewardHintText.text = highlight(hintLabel, arrayOf(remainingCount), hintColor)
        }
    }

    // Colors and bolds the first occurrence of each key; stops at the first key not found
    private fun highlight(text: String, keys: Array<out String?>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    SpanHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }
}
