/*
 * Supplies a popup that shows for any data and uses the wifi-disconnect notice layout.
 * createFragment gives ScenesFragment a wrapper callback. buildNotice returns a MenuItem whose
 * styled text joins two decrypted strings and colors the second one.
 */
package app.news.popup

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.R
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import app.download.model.ResultCallback
import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import app.ui.scenes.fingerprint.ScenesFragment

class NewsWifiPopup : AdLoadChecker() {
    override fun shouldShow(data: Any?): Boolean = true

    // The wrapped callback is always told false.
    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment = ScenesFragment.newInstance(
        object : ResultCallback<Fragment, Boolean> {
            override fun onResult(fragment: Fragment, result: Boolean) {
                // The fragment passes through unchanged, but the result it reported is dropped.
                callback.onResult(fragment, false)
            }
        },
    )

    override fun getNoticeRes(): Int {
        return R.layout.news_tp_pop_wifi_disconnect
    }

    override fun buildNotice(): MenuItem {
        // ByteStringDecoder is the same StringCipher class, imported under a second name.
        val desc1 = ByteStringDecoder.decode(byteArrayOf(), 222)
        val title = StringCipher.decrypt(byteArrayOf(), 68)
        val textToVerify =
            app.ui.message.concat(
                desc1,
                title,
            )
        val spannable = SpannableString(textToVerify)
        val color =
            ForegroundColorSpan(
                android.graphics.Color
                    .parseColor(StringCipher.decrypt(byteArrayOf(), 32)),
            )
        // The colored range starts at desc1's length and runs for title's length. It matches the
        // title only if concat puts title right after desc1. For a 10-char desc1 and a 5-char
        // title, chars 10 to 14 are colored.
        spannable.setSpan(
            color,
            desc1.length,
            desc1.length + title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return MenuItem(
            2,
            ByteStringDecoder.decode(byteArrayOf(), 150),
            ByteStringDecoder.decode(byteArrayOf(), 231),
            "",
            StringCipher.decrypt(byteArrayOf(), 183),
            StringCipher.decrypt(byteArrayOf(), 225),
            spannable,
            "",
            "",
        ).apply {
            id = 26
        }
    }
}
