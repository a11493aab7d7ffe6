/*
 * Takes the cached value once and clears it, then shows a notifier title and icon built from the
 * formatted size.
 */
package app.news.popup

import android.graphics.Color
import app.crypto.StringCipher
import app.files.FileSizeFormatter
import app.files.buildIcon
import app.scenes.preinstall.fingerprint.cachedValue

internal class SingleSummaryNotifier(private val host: ColorTabFactory) {
    fun run() {
        // The rank counts only when deleting intentUri succeeds. A null cache or a failed delete
        // gives 0.
        val importedBytes = host.cachedValue.get()?.takeIf { FileSizeFormatter.delete(it.intentUri) }?.rank ?: 0L
        // Because the cache is cleared here, a second run reports 0 unless a new value is set
        // first.
        host.cachedValue.set(null)
        val content = FileSizeFormatter.format(importedBytes)
        val builder = StringBuilder()
        app.ui.message.appendDecoded(byteArrayOf(), 120, builder, content)
        val text = app.ui.message.buildDecodedText(byteArrayOf(), 204, builder)
        host.notifier.setTitle(
            StringCipher.decrypt(byteArrayOf(), 230),
        )
        host.notifier.setIcon(
            buildIcon(
                text,
                arrayOf(content),
                Color.parseColor(StringCipher.decrypt(byteArrayOf(), 150)),
            ),
        )
    }
}
