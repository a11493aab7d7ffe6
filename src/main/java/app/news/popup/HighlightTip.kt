/*
 * Builds a popup tip whose badge shows a count taken from a scheduled task. In the badge, that
 * count is coloured and bolded. buildConfig supplies the tip's fixed menu entry, and buildSteps
 * gives no step section. prepare fills the badge only when the scheduler's task for
 * KeyConstants.MIME_TYPE is an AdLoader, and it returns true either way.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import ads.precheck.Scheduler
import app.ads.loader.AdLoader
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.news.client.main.guide.tip.PopupTip
import app.router3.KeyConstants
import app.news.client.main.res.ItemBaseBinding
import app.crypto.StringCipher

internal class HighlightTip : PopupTip() {
    
    override fun buildConfig(): MenuItem {
        return MenuItem(
            9,
            ByteStringDecoder.decode(byteArrayOf(), 210),
            "",
            "",
            StringCipher.decode(byteArrayOf(), 182),
            ByteStringDecoder.decode(byteArrayOf(), 118),
            StringCipher.decode(byteArrayOf(), 36),
            "",
            "",
            false,
        ).apply {
            priority = 25
        }
    }
    
    override fun getIconRes(): Int = ItemBaseBinding.img_pop_phone_screen
    
    override fun buildSteps(): MenuSection? {
        return null
    }
    
    override suspend fun prepare(target: Any?): Boolean {
        val tips = Scheduler.instance.findTask(KeyConstants.MIME_TYPE)
        if (tips is AdLoader) {
            // The badge count is one less than retryCount, so a retryCount of 3 puts 2 in the
            // badge text.
            val count = tips.retryCount - 1
            val badge = ViewHelper.appendDecoded(byteArrayOf(), 122, StringBuilder().append(count))
            val item = createMenuItem()
            val content = StringCipher.decode(byteArrayOf(), 63) + badge
            val color = Color.parseColor(StringCipher.decode(byteArrayOf(), 36))
            val keys = arrayOf<String?>(badge)
            val spannable = SpannableString(content)
            // colour and embolden every key found in the content
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        // Only the first occurrence of each key is styled. A key that is missing
                        // from the content ends the loop instead of moving on to the next key.
                        val start = content.indexOf(key)
                        if (start < 0) {
                            break
                        }
                        // Both the colour span and the bold span cover the same range, from start
                        // to start plus the key length.
                        ViewHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                        ViewHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                    }
                }
            }
            item.setBadge(spannable)
        }
        // Returns true on both paths, whether or not a badge was set.
        return true
    }
}
