/*
 * Builds a landing scene by overriding the hooks of ScenesLandingBase. It supplies a navigator
 * group of three actions, a display item whose summary can highlight one keyword, a guide icon,
 * three stage ranges and extra excluded ids. The first two actions hand a DocumentDeleter to the
 * shared ItemStore, and the third only waits. Each action returns true after a delay of 700.
 */
package app.cache.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.clean.apps.AppCacheScanner
import app.clean.apps.InstalledAppProvider
import app.items.store.ItemStore
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.packages.scan.DeleterBuilder
import app.packages.scan.DocumentDeleter
import app.scenes.landing.ScenesLandingBase
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.util.coroutine.CoroutineUtils
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.StringCipher

class CatonSpeedScenes : ScenesLandingBase() {

    override fun getNavigator(): NamedGroup {
        // The actions keep their insertion order: cache scanning first, installed apps second,
        // then a plain wait.
        val actions = mutableListOf<PendingAction>().apply {
            add(PendingAction(StringCipher.StringDecoder.decode(byteArrayOf(),196)) {
                // The deleter works over one AppCacheScanner in batches of 16 with no listener,
                // and the trailing lambda is empty, so nothing here uses launch's callback.
                ItemStore.getInstance().launch(DocumentDeleter(DeleterBuilder().apply {
                    batchSize = 16
                    this.setItems(mutableListOf(AppCacheScanner()))
                    this.listener=null
                })) { }

                CoroutineUtils.delay(700)
                true
            })
            add(PendingAction(StringCipher.StringDecoder.decode(byteArrayOf(),44)) {
                ItemStore.getInstance().launch(DocumentDeleter(DeleterBuilder().apply {
                    // Unlike the first action, this deleter uses a batch size of 1 over a single
                    // InstalledAppProvider.
                    batchSize = 1
                    this.setItems(mutableListOf(InstalledAppProvider()))
                    this.listener=null
                })) { }

                CoroutineUtils.delay(700)
                true
            })
            // This action starts no deleter; it only waits the same 700 as the others before
            // reporting true.
            add(PendingAction(ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(),5)) {

                CoroutineUtils.delay(700)
                true
            })
        }
        // The subtitle is always empty.
        return NamedGroup(
            title =ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(),163),
            subtitle ="", actions = actions

        )
    }

    override fun createState(): SceneItem {
        // The first argument, 16, is also one of the ids that getExcludedIds adds. The name
        // argument depends on ScenesManager's alternate mode, and url is passed empty.
        return SceneItem(
            16,
            StringCipher.StringDecoder.decode(byteArrayOf(),243),
            ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(),14),
            if (ScenesManager.getInstance().isAlternateMode())StringCipher.StringDecoder.decode(byteArrayOf(),111) else StringCipher.StringDecoder.decode(byteArrayOf(),78) ,
            "",
            ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(),7),
            StringCipher.StringDecoder.decode(byteArrayOf(),26),
            ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(),167),
            StringCipher.StringDecoder.decode(byteArrayOf(),191),

            extraData = SpannableString(StringCipher.StringDecoder.decode(byteArrayOf(),115)).let { spannable->
                val keyword=ByteStringDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(),197)
                // indexOf gives -1 when the keyword is absent, which skips all spans below and
                // leaves plain text.
                val start=spannable.indexOf(keyword)
                // A parsed colour equal to 0 also skips the highlight, even when the keyword is
                // found.
                val highlightColor = Color.parseColor(StringCipher.StringDecoder.decode(byteArrayOf(),70))
                // enlarge, colour and bolden the keyword inside the content
                if (highlightColor != 0 && start >= 0) {
                    // end is exclusive: a keyword of length 4 found at index 5 gives spans
                    // covering indices 5 to 8.
                    val end=start+keyword.length
                    // The true flag makes 30 a size in density-independent pixels.
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                    // span.
                    spannable.setSpan(
                        AbsoluteSizeSpan(30, true), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The colour and bold spans cover the same start to start+keyword.length range
                    // as the size span.
                    ViewHelper.applyColorSpan(highlightColor, spannable, start, start+keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ViewHelper.applyStyleSpan(Typeface.BOLD, spannable, start, start+keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The spannable is returned whether or not any span was applied.
                spannable
            }            ,
        )

    }

    override fun getGuideIconRes(): Int {
        return AppResources.ic_slowoptimization_function
    }
    override fun createConfig(): SceneRef {
        // The three pairs are contiguous, 0–40, 40–80 and 80–94, each starting where the previous
        // one ends.
        return SceneRef(

            color = "",
            image = StringCipher.StringDecoder.decode(byteArrayOf(),230),
            processingStage = IntPair(0,40),
            scanningStage = IntPair(40,80),
            completionStage = IntPair(80,94)
            )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val baseList=super.getExcludedIds()
        // The ids are appended to the list from super in place. addAll does not remove duplicates,
        // so an id the base already holds appears twice.
        return baseList.apply { addAll(listOf(16,10,1,8)) }
    }

}

// NamedGroup, SceneItem and SceneRef under the names this scene gives their fields.
private fun NamedGroup(title: String, subtitle: String, actions: List<PendingAction>?) = app.model.NamedGroup(title, subtitle, actions)

/**
 * Forwards every field in order and maps extraData onto the model's summary parameter.
 */
private fun SceneItem(
    type: Int, id: String, key: String, name: String, url: String, imageUrl: String, subtitle: CharSequence,
    title: CharSequence, badge: String, extraData: CharSequence?
) = app.model.SceneItem(type, id, key, name, url, imageUrl, subtitle, title, badge, summary = extraData)

/**
 * Passes all five fields straight through in the same order.
 */
private fun SceneRef(color: String, image: String, processingStage: IntPair?, scanningStage: IntPair?, completionStage: IntPair?) =
    app.model.SceneRef(color, image, processingStage, scanningStage, completionStage)
