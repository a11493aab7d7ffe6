/*
 * Sums the rank of each selected tip whose intentUri is deleted, clears the tips, and shows the
 * formatted total in the notifier title and icon.
 */
package app.news.popup

import android.graphics.Color
import app.crypto.StringCipher
import app.files.FileSizeFormatter
import app.files.buildIcon

internal class SummaryNotifier(private val host: TipFlow) {
    fun run() {
        val library = host.selectedTips()
        var importedBytes = 0L
        // A null selection or failed deletes leave the total at 0. For example, ranks 100 and 50,
        // where the second delete fails, give 100.
        library?.forEach { item ->
            if (!FileSizeFormatter.delete(item.intentUri)) return@forEach
            importedBytes += item.rank
        }
        host.tips.set(null)
        val content = FileSizeFormatter.format(importedBytes)
        val builder = StringBuilder()
        app.ui.message.appendDecoded(byteArrayOf(), 241, builder, content)
        val text = app.ui.message.buildDecoded(byteArrayOf(), 11, builder)
        host.notifier.setTitle(
            StringCipher.decrypt(byteArrayOf(), 44),
        )
        host.notifier.setIcon(
            buildIcon(
                text,
                arrayOf(content),
                Color.parseColor(StringCipher.decrypt(byteArrayOf(), 74)),
            ),
        )
    }
}
