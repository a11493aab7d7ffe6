/*
 * Moves one item out of the activity's selection and back into its item list, then refreshes both
 * adapters and the empty-text label. run switches to Dispatchers.Main first because it touches
 * views and adapters. The label shows a decoded prefix followed by the total size of all items,
 * with the size part colored. updateStorageInfo runs last, after the label is set.
 */
package app.gallery.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText
import app.diagnostics.util.AnalyticsDispatcher
import app.web.model.MediaFile
import app.tools.file.util.format.size.FileSizeFormatter
import app.crypto.StringCipher as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m.va.jo.GalleryActivity

class RemoveItemCoroutine(
    private val activity: GalleryActivity,
    private val item: MediaFile
) {

    suspend fun run() = withContext(Dispatchers.Main) {
        activity.selectedItems.remove(item)
        activity.enterSelectMode()
        // Both adapters get the same selectedItems list, and each is notified only after its data
        // is set.
        activity.getListAdapter().setData(activity.selectedItems)
        activity.getGridAdapter().setData(activity.selectedItems)
        activity.getGridAdapter().notifyDataSetChanged()
        activity.getListAdapter().notifyDataSetChanged()
        val total = StringDecoder.decode(byteArrayOf(), 146)
        AnalyticsDispatcher.onEvent(total)
        activity.items.add(item)
        if (activity.items.isEmpty()) {
            val decodedText = StringDecoder.decode(byteArrayOf(), 43)
            activity.getBinding().emptyText.text = decodedText
        } else {
            // Items with a null size count as zero, so sizes 1000, null and 500 give a total of
            // 1500.
            val totalSize = activity.items.fold(0L) { acc, file ->
                acc + (file.size ?: 0L)
            }
            val usedSpace = FileSizeFormatter.instance.formatSize(totalSize)
            val maxSpace = FileSizeFormatter.instance.formatUnit(totalSize)
            val components = usedSpace to maxSpace
            val input = StringDecoder.decode(byteArrayOf(), 140)
            // formatSize and formatUnit are applied to the same total, and their two results are
            // joined into the one string that gets colored.
            val sizeText = BuilderText.join(components.first, components.second)
            val colorString = ByteStringDecoder.decode(byteArrayOf(), 91)
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid color.
            val colorSpan = ForegroundColorSpan(Color.parseColor(colorString))
            // Only the size part gets the highlight color
            val coloredSize = SpannableStringBuilder().append(sizeText)
            coloredSize.setSpan(colorSpan, 0, coloredSize.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            val text = SpannableStringBuilder()
                .append(input)
                .append(coloredSize)
            activity.getBinding().emptyText.text = text
        }
        activity.updateStorageInfo()
    }

}
