/*
 * Rebuilds the stored list of external apps, keeping enabled ones and disabled ones idle for over
 * three days, sorted by descending rank, then shows a tab icon labelled with the kept count. prune
 * filters, writes the result to store.tips, reads the size back through getTips, and builds the
 * label from decoded text around that count. It always returns true.
 */
package app.news.popup

import android.graphics.Color
import app.di.mmkv.AppComponentHolder as LotteryConfig
import app.process.trackError
import app.shortcut.db.PopupSettings
import app.storage.scan2.AppFileScanner
import app.crypto.StringCipher
import app.crypto.StringCipher as ViewHelper
import app.ui.createTabIcon

internal class StaleArticlePruner(private val store: TipFlow) {
    fun prune(): Boolean {
        val raw = AppFileScanner.instance.listExternalApps()
        val filtered = raw.filter { item ->
            val context = LotteryConfig.baseAppComponent.getContext()
            // The item's title is used as the package name, and any exception from the lookup
            // counts as disabled.
            val enabled = try {
                context.packageManager.getApplicationInfo(item.title, 0).enabled
            } catch (e: Exception) {
                false
            }
            // Example: an app last used two days ago gives about 172,800,000 ms, under the
            // 259,200,000 ms limit, so a disabled one is dropped.
            val sinceLastOpen = System.currentTimeMillis() - item.lastUsed
            trackError(
                StringCipher.decode(byteArrayOf(), 25),
                StringCipher.decode(byteArrayOf(), 213) + enabled +
                    StringCipher.decode(byteArrayOf(), 87) + sinceLastOpen
            )
            // Keeps enabled apps and disabled ones left unused for more than three days
            val resumable = if (enabled) true else sinceLastOpen > 259200000L
            resumable
        }.sortedWith(TimestampComparator())
        store.tips.set(filtered)
        // The size is read back from the store, and is 0 when getTips returns null.
        val total = store.getTips()?.size ?: 0
        val count = total.toString()
        val builder = StringBuilder()
        ViewHelper.appendDecodedText(byteArrayOf(), 70, builder, count)
        val label = ViewHelper.appendDecodedAndBuild(byteArrayOf(), 249, builder)
        store.getConfig().show(createTabIcon(label, arrayOf(count), Color.parseColor(
            StringCipher.decode(byteArrayOf(), 238))))
        return true
    }

    private class TimestampComparator : Comparator<PopupSettings.ShortcutItem> {
        /**
         * b is compared before a, so higher ranks sort first.
         */
        override fun compare(a: PopupSettings.ShortcutItem, b: PopupSettings.ShortcutItem): Int =
            compareValues(b.rank, a.rank)
    }
}
