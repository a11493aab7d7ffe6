/*
 * Builds the cooling card for the feature framework. createSpec gives the card's id, title and two
 * text ranges. buildHighlightedContent puts the card's strings into a type 2 CardInfo with one
 * styled span. showDialog attaches a CoolingFragment to a container view. The methods share no
 * state, and each builds its result afresh from Decryptor.decrypt and o000ooo0.oOOO0 calls.
 */
package app.cooling.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypto.StringCipher as Decryptor
import app.process.FragmentNavigator
import com.app.common.callback.Listener
import com.app.scenes.R
import app.permission.state.CardInfo
import app.permission.state.CardSpec
import app.permission.state.TextRange
import com.app.scenes.module.feature.BaseFunctionFeature
import com.app.scenes.ui.feature.cooling.fragment.CoolingFragment
import ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0

class CoolingFunctionFeature : BaseFunctionFeature() {
    /**
     * The tag range ends at 66, where the explain range begins, so the two do not overlap;
     * highlight stays null in the spec.
     */
    override fun createSpec(): CardSpec {
        val fullText = ""
        return CardSpec(
            id = fullText,
            title = o000ooo0.oOOO0(byteArrayOf(),196),
            highlight = null,
            tag = TextRange(0, 66),
            explain = TextRange(66,92)
        )
    }

    override fun buildHighlightedContent(): CardInfo {
        val cooling = Decryptor.decrypt(byteArrayOf(),113)
        val title = o000ooo0.oOOO0(byteArrayOf(),175)
        val explain = o000ooo0.oOOO0(byteArrayOf(),28)
        val btnTitle = Decryptor.decrypt(byteArrayOf(),73)
        val btnCoolingTitle = Decryptor.decrypt(byteArrayOf(),136)
        val btnCancelTitle =Decryptor.decrypt(byteArrayOf(),231)
        val phone =Decryptor.decrypt(byteArrayOf(),183)
        val weChat = Decryptor.decrypt(byteArrayOf(),0)
        val className =Decryptor.decrypt(byteArrayOf(),148)
        val highlight = o000ooo0.oOOO0(byteArrayOf(),141)
        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string, so
        // the method fails rather than returning an unstyled card.
        val color = Color.parseColor(o000ooo0.oOOO0(byteArrayOf(),77))
        val spannable = SpannableString(className)
        // A parsed value of 0 (fully transparent black) skips all styling and leaves className as
        // plain text.
        if (color != 0) {
            // indexOf matches only the first occurrence, so with className "abcXYZ" and highlight
            // "XYZ" the spans cover indices 3 to 6; a missing highlight gives -1 and no spans.
            val start = className.indexOf(highlight)
            if (start >= 0) {
                // Size (30 dp, since dip is true), colour and bold share one exclusive range, so
                // text inserted at either edge takes none of them.
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    start + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return CardInfo(
            type = 2,
            cooling = cooling,
            title = title,
            explain = explain,
            btnTitle = btnTitle,
            btnCoolingTitle = btnCoolingTitle,
            btnCancelTitle = btnCancelTitle,
            phone = phone,
            weChat = weChat,
            highlight = spannable,
            isClear = false
        )
    }

    override fun showDialog(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: Listener<Boolean>
    ) {
        // group.id is used as the container view id that FragmentManager places the fragment into.
        val param = CoolingFragment()
        param.listener = listener
        FragmentNavigator.addFragment(
            activity.supportFragmentManager,
            param,
            group.id,
            ""
        )
    }

    override fun getSupportedTypes(): List<Int> {
        // apply appends 2 and 13 to the list object super returned rather than to a copy; 2
        // matches the type set in buildHighlightedContent.
        return (super.getSupportedTypes() as MutableList<Int>).apply {
            addAll(listOf(2, 13))
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_cooling_function
    }
}
