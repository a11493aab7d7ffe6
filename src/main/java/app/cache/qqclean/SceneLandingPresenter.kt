/*
 * Chooses which fragment to place in a container for a scene landing flow, builds the SceneItem
 * and SceneRef for scene type 12, and adjusts the excluded and recommended scene ids. Most choices
 * branch on ScenesManager.inst().isRestricted(), which is read again at each call, so behavior can
 * change between calls. Text values come from StringCipher, imported under two names, and enhance
 * highlights a keyword in the detail text.
 */
package app.cache.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.process.FragmentSwitcher
import app.download.model.Callback2
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.clean.oneKeyClean.LandingContentReportFragment
import app.landing.header.ReportHeaderFragment
import app.networktest.download.NetworkTestFragment
import app.model.IntPair
import app.model.SceneItem
import app.model.SceneRef
import app.scenes.landing.ScenesLandingBase
import app.shared.extension.collection.list.convert.toIntList
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.util.text.span.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class SceneLandingPresenter : ScenesLandingBase() {

    override fun showScene(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // When restricted, the base flow is skipped and ReportHeaderFragment goes into the
        // container with the id group.id, with an empty tag.
        if (ScenesManager.inst().isRestricted()) {
            //直接显示lading页
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, ReportHeaderFragment(), group.id, "")
        } else {
            super.showScene(activity, group, style)
        }

    }

    override fun attachToContainer(
        activity: FragmentActivity,
        group: ViewGroup,
        callback: Callback2<Boolean>,
    ) {
        FragmentSwitcher.switchFragment(
            activity.supportFragmentManager,
            NetworkTestFragment().apply {
                // The callback is given to NetworkTestFragment, so the Boolean result comes back
                // through that fragment, not through this method.
                resultCallback = callback
            },
            group.id,
            "",
        )
    }

    /**
     * Each call decrypts every field again and draws a new random number, so two calls can give
     * different mainText values.
     */
    override fun createState(): SceneItem {
        val sponsorLabel = StringCipher.decrypt(byteArrayOf(), 108)
        val sponsorName = StringCipher.decrypt(byteArrayOf(), 75)
        val sponsorIconUrl = ByteStringDecoder.decode(byteArrayOf(), 171)
        val sponsorJumpUrl = ByteStringDecoder.decode(byteArrayOf(), 62)
        val watermarkIconUrl = ByteStringDecoder.decode(byteArrayOf(), 226)
        val watermarkJumpUrl = ByteStringDecoder.decode(byteArrayOf(), 177)
        // the main text embeds a random number between 10 and 20
        val mainText = TextHelper.appendDecoded(
            byteArrayOf(),
            117,
            StringBuilder().append(StringCipher.decrypt(byteArrayOf(), 7)).append((10..20).random(Random)),
        )
        val secondText = ByteStringDecoder.decode(byteArrayOf(), 94)
        val content = StringCipher.decrypt(byteArrayOf(), 74)
        val enhanceWord = StringCipher.decrypt(byteArrayOf(), 131)
        // The highlight appears only if the decrypted content contains the decrypted keyword.
        val sp = enhance(enhanceWord, content)
        return SceneItem(
            type = 12,
            sponsorLabel = sponsorLabel,
            sponsorName = sponsorName,
            sponsorIconUrl = sponsorIconUrl,
            sponsorJumpUrl = sponsorJumpUrl,
            watermarkIconUrl = watermarkIconUrl,
            watermarkJumpUrl = watermarkJumpUrl,
            mainText = mainText,
            secondText = secondText,
            spannableDetailInfo = sp,
        )
    }

    /**
     * Wraps content in a SpannableString and styles only the first match of word. For example,
     * word "ab" in "xxabab" gives index 2, so the spans cover 2 up to 4 and the second "ab" stays
     * plain.
     */
    private fun enhance(word: String, content: String): Spannable {
        val enhancedMainTextBgColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 239))
        val sp = SpannableString(content)
        // Color.parseColor returns 0 only for fully transparent black, so that color turns off all
        // three spans.
        if (enhancedMainTextBgColor != 0) {
            val index = content.indexOf(word)
            if (index >= 0) {
                sp.apply {
                    // The true flag makes 30 a size in device-independent pixels, and the end
                    // index is exclusive, so each span covers exactly word.length characters.
                    setSpan(AbsoluteSizeSpan(30, true), index, index + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.applyColorSpan(enhancedMainTextBgColor,sp,index, index +word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.applyStyleSpan(Typeface.BOLD,sp,index, index +word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return sp
    }


    override fun showStyledFragment(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle,
    ) {
        // When restricted, LandingContentReportFragment is shown. Otherwise ReportHeaderFragment
        // is shown, the same fragment that showScene uses when restricted.
        if (ScenesManager.inst().isRestricted()) {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager,
                LandingContentReportFragment(),
                group.id,
                "")
        }else{
            FragmentSwitcher.switchFragment(activity.supportFragmentManager,
                ReportHeaderFragment(),
                group.id,
                "")
        }
    }

    override fun getGuideIconRes(): Int {
        return AppResources.ic_velocity_function
    }

    /**
     * The three IntPair ranges are contiguous, 0 to 33, 33 to 52 and 52 to 69, and each one starts
     * where the one before it ends.
     */
    override fun createConfig(): SceneRef {
        return SceneRef(
            projectId = "",
            abResult = ByteStringDecoder.decode(byteArrayOf(), 33),
            sponsorLabel = IntPair(0,33),
            title = IntPair(33,52),
            btnText = IntPair(52,69),
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Adds 12, the type that createState sets, to the list that super returns and returns that
        // same list, so each call adds another 12 and duplicates are not removed.
        super.getExcludedIds().apply {
            addAll(
                arrayOf(
                    12,
                ).toList()
            )
        }.also {
            return it
        }
    }

    override fun getRecommendedIds(): List<Int> {
        // When restricted, at most one id is recommended: the first unshown id, or an empty list
        // if none are left.
        return if (ScenesManager.inst().isRestricted()) getUnshownIds().toIntList().take(1) else super.getRecommendedIds()
    }

}

// SceneRef and SceneItem under the names this scene gives their fields.
private fun SceneRef(projectId: String, abResult: String, sponsorLabel: IntPair?, title: IntPair?, btnText: IntPair?) =
    app.model.SceneRef(projectId, abResult, sponsorLabel, title, btnText)

/**
 * Passes spannableDetailInfo as the model's summary and passes the other arguments by position, so
 * their order must match the order of the model constructor's parameters.
 */
private fun SceneItem(
    type: Int, sponsorLabel: String, sponsorName: String, sponsorIconUrl: String, sponsorJumpUrl: String, watermarkIconUrl: String,
    watermarkJumpUrl: CharSequence, mainText: CharSequence, secondText: String, spannableDetailInfo: CharSequence?
) = app.model.SceneItem(
    type, sponsorLabel, sponsorName, sponsorIconUrl, sponsorJumpUrl, watermarkIconUrl, watermarkJumpUrl, mainText, secondText,
    summary = spannableDetailInfo
)
