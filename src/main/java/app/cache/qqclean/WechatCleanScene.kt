/*
 * Builds a cleaner-category scene entry, then fills in its summary and title from a background
 * scan of files. runExecutorTask launches a coroutine that sums batch sizes and file counts, may
 * set shouldShowTip, formats the total into a highlighted summary and writes both texts into the
 * shared state before calling the callback. tryShowScene asks for permission and only navigates
 * and records the show time once it is granted.
 */
package app.cache.qqclean

import app.core.base.route.navigateWithCallback
import app.storage.ScopeHelper
import app.http.client.ClientFactory
import app.core.common.scan.engine.IntentExtraMaker
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import app.shared.util.file.size.format.FileSizeFormatter
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class WechatCleanScene : ScenesLandingBase() {

    /**
     * Builds the scene item with id 21 and category CLEANER; its text fields come from
     * StringCipher.decode.
     */
    override fun createState(): SceneItem {
        // The picked value is not used
        (400..700).random(Random.Default)
        return SceneItem(
            21,
            StringCipher.decode(byteArrayOf(), 230),
            TextDecoder.decode(byteArrayOf(), 161),
            StringCipher.decode(byteArrayOf(), 186),
            "",
            StringCipher.decode(byteArrayOf(), 132),
            StringCipher.decode(byteArrayOf(), 112),
            "",
            TextDecoder.decode(byteArrayOf(), 65),
            category = SceneCategory.CLEANER
        )
    }

    /**
     * Appends six ids, including this scene's own id 21, to the parent's list; addAll keeps any
     * duplicates already present.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(21, 100, 1, 10, 8, 16))
        }
    }

    /**
     * The work runs inside ScopeHelper.launch, so this returns before the scan ends, and block
     * runs only after state has been updated.
     */
    override fun runExecutorTask(block: (() -> Unit)?) {
        ScopeHelper.launch {
            val tracker = IntentExtraMaker.create()
            val config = ClientFactory.createSmallPoolClient(enabled = true)
            var totalSize = 0L
            var totalFiles = 0L
            // Each batch adds its duration to totalSize and the tracks size of each tile to
            // totalFiles; null tiles or tracks add nothing.
            tracker.suspendLaunch(config) { batch ->
                totalSize += batch.duration
                batch.tiles?.forEach { item ->
                    totalFiles += (item.tracks?.size ?: 0).toLong()
                }
            }
            // shouldShowTip is only ever set to true in this method, never reset to false.
            if (!hasInstalledApp(2)) {
                shouldShowTip = true
            }

            // Little to clean (up to 1000 KB)
            if (totalSize <= 1024000L) {
                shouldShowTip = true
            }

            val raw = FileSizeFormatter.formatValue(totalSize) + FileSizeFormatter.formatUnit(totalSize)
            val display = if (totalSize == 0L) {
                TextDecoder.decode(byteArrayOf(), 91)
            } else {
                val builder = StringBuilder()
                BuilderText.appendString(byteArrayOf(), 63, builder, raw)
                BuilderText.toText(byteArrayOf(), 233, builder)
            }
            val highlight = raw
            // Despite its name, this holds a parsed color; parseColor throws for a string it
            // cannot parse.
            val textSize = android.graphics.Color.parseColor(StringCipher.decode(byteArrayOf(), 118))
            val spannableString = android.text.SpannableString(display)
            // Styling happens only for a nonzero color and when raw occurs in display, covering
            // the range from start to start plus raw's length.
            if (textSize != 0) {
                val start = display.indexOf(highlight)
                if (start >= 0) {
                    // Sets the text size to 30 dip, since the second argument marks the size as
                    // dip.
                    spannableString.setSpan(android.text.style.AbsoluteSizeSpan(30, true), start, highlight.length + start, 33)
                    BuilderText.setColorSpan(textSize, spannableString, start, highlight.length + start, 33)
                    BuilderText.setStyleSpan(1, spannableString, start, highlight.length + start, 33)
                }
            }

            state.summary = spannableString
            state.title = if (ScenesManager.getInstance().isSceneEnabled()) {
                TextDecoder.decode(byteArrayOf(), 247)
            } else {
                buildStorageText(totalSize, totalFiles)
            }

            block?.invoke()
        }
    }

    override fun getGuideIconRes(): Int {
        return AppResources.ic_wechat_function
    }

    /**
     * Returns true whatever the permission outcome.
     */
    override fun tryShowScene(context: android.content.Context): Boolean {
        requestPermissionThen(context) { isGranted ->
            if (isGranted) {
                navigateWithCallback(context, StringCipher.decode(byteArrayOf(), 14)) { }
                recordShowTime()
            }
        }
        return true
    }

}
