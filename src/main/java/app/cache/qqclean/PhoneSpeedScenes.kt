/*
 * Builds a landing scene that reports how full external storage is and runs cleanup actions. The
 * storage percentage is computed once at construction and reused by createState, which highlights
 * it inside a decoded headline. getNavigator returns three actions that share one running total:
 * two launch a DocumentDeleter through ItemStore and add each reported getDateAdded value to it,
 * and all three pass the total to runTaskStep, which sets the scene title. ByteStringDecoder,
 * ViewHelper and StringCipher are three import names for the same class.
 */
package app.cache.qqclean

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.clean.apps.ApkFileProvider
import app.clean.apps.InstalledAppProvider
import app.util.coroutine.CoroutineUtils
import app.items.store.ItemStore
import app.model.IntPair
import app.model.NamedGroup
import app.model.PendingAction
import app.model.SceneItem
import app.model.SceneRef
import app.network.data.NetworkData
import app.packages.scan.DocumentDeleter
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.scenes.landing.ScenesLandingBase
import app.storage.ScopeHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import app.crypto.StringCipher

class PhoneSpeedScenes : ScenesLandingBase() {

    /**
     * Set once in init and never changed, so it shows storage at construction time, not at display
     * time; createState both prints it and searches for it to style it.
     */
    val storageUsage: String

    init {
        // Percentage of external storage in use, cut to two decimals
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalStorageDirectory.getPath())
        val blockCount = stat.getBlockCount().toDouble()
        val availableBlocksLong = stat.getAvailableBlocks().toDouble()
        val blockSizeLong = stat.getBlockSize().toDouble()
        // Free fraction of storage; the block size cancels out. Example: 1000 blocks with 250
        // available gives f = 0.25, so usage is (1 - 0.25) * 100 = 75.
        var f = (blockSizeLong * availableBlocksLong) / (blockCount * blockSizeLong)
        val bd = BigDecimal((1 - f) * 100)
        val doubleValue = bd.setScale(2, RoundingMode.DOWN).toDouble()
        this.storageUsage = "${doubleValue}%"
    }

    companion object {
        /**
         * Chooses the title: a fixed decoded string in simple mode, otherwise buildStorageText
         * with the given capacity and a random value from 400 to 700, both ends included. The
         * result is written through state.setTitle.
         */
        fun runTaskStep(sceneUiController: PhoneSpeedScenes, capacity: Long) {
            val title = if (ScenesManager.getInstance().isSimpleMode())
                StringCipher.decode(byteArrayOf(), 121)
            else {
                val capacity2 = LongRange(400L, 700L).random(Random)
                sceneUiController.buildStorageText(capacity, capacity2)
            }
            sceneUiController.state.setTitle(title)
        }
    }

    override fun createState(): SceneItem {
        val str = ByteStringDecoder.decode(byteArrayOf(), 140)
        val str1 = ByteStringDecoder.decode(byteArrayOf(), 230)
        val str2 = ByteStringDecoder.decode(byteArrayOf(), 153)
        val str3 = ByteStringDecoder.decode(byteArrayOf(), 71)
        val str4 = StringCipher.decode(byteArrayOf(), 166)
        val str5 = ByteStringDecoder.decode(byteArrayOf(), 70)
        val str6 = ByteStringDecoder.decode(byteArrayOf(), 231)
        // The headline is a decoded prefix followed by storageUsage; str7 marks the part to
        // highlight.
        val text = "${ByteStringDecoder.decode(byteArrayOf(), 238)}${storageUsage}"
        val str7 = storageUsage
        val parseColor = Color.parseColor(StringCipher.decode(byteArrayOf(), 103))
        val spannableString = SpannableString(text)
        // Color.parseColor throws on text it cannot read, so this check skips styling only when
        // the decoded color parses to 0, fully transparent black.
        if (parseColor != 0) {
            // storageUsage ends the text, so it is always found, but if the prefix holds the same
            // characters, the earlier copy gets styled instead.
            val indexOf = text.indexOf(str7)
            if (indexOf >= 0) {
                // All three spans cover the same range; EXCLUSIVE_EXCLUSIVE leaves text inserted
                // at either edge unstyled, and the true flag makes 30 a dip size.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    indexOf,
                    str7.length + indexOf,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ViewHelper.setForegroundColor(
                    parseColor,
                    spannableString,
                    indexOf,
                    str7.length + indexOf,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ViewHelper.setStyle(
                    1,
                    spannableString,
                    indexOf,
                    str7.length + indexOf,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The named spannedText argument makes this call resolve to the private SceneItem helper
        // below, which passes the styled text on as summary; title is empty here.
        return SceneItem(
            1, str, str1, str2, str3, str4, str5, "", str6, spannedText = spannableString
        )
    }

    override fun createConfig(): SceneRef {
        // The two IntPair values meet at 60: one spans 0 to 60, the next 60 to 117.
        return SceneRef(
            "",
            ByteStringDecoder.decode(byteArrayOf(), 188),
            null,
            IntPair(0, 60),
            IntPair(60, 117)
        )
    }

    override fun getGuideIconRes() = AppResources.ic__mobilacceleration_function

    override fun getNavigator(): NamedGroup {
        val connectInfo: ConnectInfo = NetworkData.Companion.getInstance().getConnectInfoFlow().value
        // Shared by all three actions and never reset, so the total grows across them: running the
        // first and then the third reports both sums, and the second reports whatever has been
        // added so far, or 0 if nothing has.
        var toLong = 0L
        return NamedGroup(
            StringCipher.decode(byteArrayOf(), 48), "", mutableListOf(
                PendingAction(StringCipher.decode(byteArrayOf(), 241), {
                    // Launched without being awaited, so the action returns true after the
                    // one-second delay; runTaskStep follows ItemStore.launch in the same coroutine
                    // and sees the total added by then.
                    ScopeHelper.launch {
                        ItemStore.Companion.getInstance().launch(
                            DocumentDeleter(
                                DocumentDeleter.DeleterBuilder()
                                    .setBatchSize(1)
                                    .setItems(arrayListOf(InstalledAppProvider()))
                                    .setListener(null)
                            )
                        ) { toLong += it.getDateAdded() }
                        runTaskStep(this@PhoneSpeedScenes, toLong.toLong())
                    }
                    CoroutineUtils.delay(1000L)
                    true
                }),
                PendingAction(ByteStringDecoder.decode(byteArrayOf(), 233), {
                    runTaskStep(this@PhoneSpeedScenes, toLong.toLong())
                    CoroutineUtils.delay(1000L)
                    true
                }),
                PendingAction(ByteStringDecoder.decode(byteArrayOf(), 102), {
                    ScopeHelper.launch {
                        ItemStore.Companion.getInstance().launch(
                            DocumentDeleter(
                                DocumentDeleter.DeleterBuilder()
                                    .setBatchSize(8)
                                    .setItems(arrayListOf(ApkFileProvider()))
                                    .setListener(null)
                            )
                        ) { toLong += it.getDateAdded() }
                        runTaskStep(this@PhoneSpeedScenes, toLong.toLong())
                    }
                    CoroutineUtils.delay(1000L)
                    true
                }))
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            // If the list from super already holds one of these ids, addAll adds it a second time.
            addAll(listOf(1, 8, 10, 16))
        }
    }
}

// SceneItem under the name this scene gives its summary.
private fun SceneItem(
    type: Int, id: String, key: String, name: String, url: String, imageUrl: String, subtitle: CharSequence,
    title: CharSequence, badge: String, spannedText: CharSequence?
) = app.model.SceneItem(type, id, key, name, url, imageUrl, subtitle, title, badge, summary = spannedText)
