/*
 * Builds the Wi-Fi popup for the AdLoadChecker base class, returning its popup type, a settings
 * MenuItem and a MenuSection of three Task steps. Every step's block calls waitMinLoad(700L) and
 * then returns true. Only the first step also calls ProcessCleaner.killBackgroundApps.
 */
package app.news.popup

import app.crypto.StringCipher as ByteStringDecoder
import app.feed.ItemBaseBinding
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task
import app.news.AdLoadChecker
import app.process.ProcessCleaner
import app.util.coroutines.waitMinLoad
import app.crypto.StringCipher

class WifiPopupProvider : AdLoadChecker() {

    override fun getPopupType(): Int = ItemBaseBinding.news_tp_pop_wifi

    override fun buildSettings(): MenuItem = MenuItem(
        2,
        ByteStringDecoder.decode(byteArrayOf(), 98),
        ByteStringDecoder.decode(byteArrayOf(), 232),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 208),
        StringCipher.decrypt(byteArrayOf(), 177),
        StringCipher.decrypt(byteArrayOf(), 149),
        ByteStringDecoder.decode(byteArrayOf(), 37),
        "",
    ).apply {
        // The index is set in apply after the nine-argument constructor call, so it is fixed on
        // the returned item.
        selectedIndex = 15
    }

    override fun buildItemList(): MenuSection = MenuSection(
        title = ByteStringDecoder.decode(byteArrayOf(), 114),
        category = "",
        items = arrayListOf(
            Task(ByteStringDecoder.decode(byteArrayOf(), 254)) {
                // Only this first task does work besides waiting, and killBackgroundApps runs
                // before waitMinLoad is called.
                ProcessCleaner.killBackgroundApps()
                waitMinLoad(700L)
                // The lambda's last expression is its result, so this task reports true however
                // the cleanup went.
                true
            },
            Task(StringCipher.decrypt(byteArrayOf(), 93)) {
                // This task only waits, with the same 700L argument as the other two.
                waitMinLoad(700L)
                true
            },
            Task(StringCipher.decrypt(byteArrayOf(), 151)) {
                waitMinLoad(700L)
                true
            },
        ),
    )
}
