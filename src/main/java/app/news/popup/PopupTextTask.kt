/*
 * Scans through a CacheCleaner, keeps the found Tile items, and shows their summed size on a
 * MenuItem and a MenuSection of steps. execute clears the state, reloads items and totalBytes,
 * then refreshes the badge and summary. createLayout returns three Tasks: the first deletes every
 * held item and lowers totalBytes, and the other two only pause. buildTitle and buildContent read
 * totalBytes at call time, so text built before execute shows a zero size.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.common.io.file.size.format.FileSizeFormatter
import app.data.storage.clean.cache.api.CacheCleaner
import app.clean.apps.PackageCacheCleaner
import app.download.model.Tile
import app.ui.news.popup.guide.check.AdLoadChecker
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task
import app.ui.news.popup.res.ItemBaseBinding
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher
import kotlinx.coroutines.delay

class PopupTextTask : AdLoadChecker() {

    /**
     * The cleaner is built on the first read of value, whether that read comes from execute or
     * from the delete task.
     */
    val managerLazy: Lazy<CacheCleaner> = lazy {
        PackageCacheCleaner(StringCipher.decrypt(byteArrayOf() , 188) , ByteStringDecoder.decode(byteArrayOf() , 60))
    }
    val items = mutableListOf<Tile>()
    var totalBytes = 0L

    override suspend fun execute(context: Any?): Boolean {
        return try {
            // Resetting first keeps repeated runs from adding the same items twice.
            items.clear()
            totalBytes = 0

            managerLazy.value.load { item ->
                items.add(item)
                // Each loaded item's duration is added to the running total that the size texts
                // and isOverLimit read.
                totalBytes += item.duration
            }

            // Both texts are rebuilt only after loading finishes, so they show the new total.
            getMenuItem().setBadge(buildTitle())
            getMenuItem().setSummary(buildContent())

            true
        } catch (e: Exception) {
            // Any exception yields false, and items and totalBytes keep whatever was loaded before
            // the failure.
            false
        }
    }

    override fun createLayout(): MenuSection {
        val tasks = mutableListOf<Task>()

        tasks.add(Task(StringCipher.decrypt(byteArrayOf() , 179))  {
            for (item in items) {
                // Each held item is deleted in turn, and the total drops by that item's duration.
                managerLazy.value.delete(item)
                totalBytes -= item.duration
            }
            delay(700)
            true
        })

        tasks.add(Task(ByteStringDecoder.decode(byteArrayOf() , 177)) {
            // This step and the next only wait 700 ms and report success.
            delay(700)
            true
        })

        tasks.add(Task(ByteStringDecoder.decode(byteArrayOf() , 203)) {
            delay(700)
            true
        })

        return MenuSection(ByteStringDecoder.decode(byteArrayOf() , 21) , "",  tasks)
    }

    override fun isOverLimit(context: Any?): Boolean {
        // The limit is 20 * 1024 * 1024 = 20,971,520, and a total equal to it does not count as
        // over.
        return totalBytes > 20 * 1024 * 1024 // 超过20MB
    }

    override fun createItem(): MenuItem {
        // Title and summary come from the current totalBytes when the item is created.
        val item = MenuItem(1, StringCipher.decrypt(byteArrayOf() , 56), StringCipher.decrypt(byteArrayOf() , 67), "", StringCipher.decrypt(byteArrayOf() , 188), buildTitle(), StringCipher.decrypt(byteArrayOf() , 54), ByteStringDecoder.decode(byteArrayOf() , 68), buildContent())
        item.selectedIndex = 11
        item.setHint("")

        return item
    }

    fun buildTitle(): CharSequence {
        // The shown size is the formatted number followed directly by its unit.
        val sizeStr = FileSizeFormatter.formatSize(totalBytes) + FileSizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        ViewHelper.appendTitleParts(byteArrayOf() , 77, builder, sizeStr)
        val template = ViewHelper.finishText(byteArrayOf() , 138, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf() , 133))
        val keys = arrayOf<String?>(sizeStr)

        // Colored, bold highlight of the size inside the text
        val spannable = SpannableString(template)
        // Color.parseColor throws on a malformed string, and a parsed value of 0 skips
        // highlighting, which leaves plain text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = template.indexOf(key)
                    // If the size text is absent from the template, the text is returned without
                    // styling.
                    if (start < 0) {
                        return spannable
                    }
                    // The span runs from start up to start plus the key's length, so it covers
                    // exactly the size text.
                    ViewHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    ViewHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    fun buildContent(): CharSequence {
        // This works the same way as buildTitle but uses different decode inputs and a different
        // color.
        val sizeStr = FileSizeFormatter.formatSize(totalBytes) + FileSizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        ViewHelper.appendSummaryParts(byteArrayOf() , 236, builder, sizeStr)
        val template = ViewHelper.finishText(byteArrayOf() , 144, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf() , 69))
        val keys = arrayOf<String?>(sizeStr)

        // Colored, bold highlight of the size inside the text
        val spannable = SpannableString(template)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = template.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    ViewHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    ViewHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    override fun getIconRes(): Int = ItemBaseBinding.news_icon_pop_wechat

    companion object {
        init {
            // Decoded once at class load; the result is not kept
            ByteStringDecoder.decode(byteArrayOf() , 251)
        }
    }
}
