/*
 * Defines a popup tab that supplies a default menu item and one section of three tasks run in
 * order. Only the first task does work: it kills background apps and writes the number stopped
 * into the menu item's tooltip, while the other two only wait. Each task suspends for 700 ms and
 * returns true.
 */
package app.news.popup

import app.R
import app.news.AdLoadChecker
import app.process.killBackgroundApps
import app.shortcut.db.PopupSettings
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import app.crypto.StringCipher as ViewHelper
import kotlinx.coroutines.delay

class PopNewsTab : AdLoadChecker() {
    override fun getTabId() = R.drawable.news_tp_pop_sjncbz

    /**
     * The default item has id 1, and apply sets selectedIndex to 5 after construction.
     */
    override fun createDefaultTab(): PopupSettings.MenuItem = PopupSettings.MenuItem(
        1,
        StringCipher.decode(byteArrayOf(), 53),
        ByteStringDecoder.decode(byteArrayOf(), 54),
        "",
        StringCipher.decode(byteArrayOf(), 44),
        StringCipher.decode(byteArrayOf(), 95),
        ByteStringDecoder.decode(byteArrayOf(), 28),
        StringCipher.decode(byteArrayOf(), 133),
        ""
    ).apply { selectedIndex = 5 }

    override fun buildSections(): PopupSettings.MenuSection {
        val tasks = mutableListOf<PopupSettings.Task>()
        tasks.add(PopupSettings.Task(title = StringCipher.decode(byteArrayOf(), 8)) {
            val killed = killBackgroundApps()
            val menuItem = getMenuItem()
            val builder = StringBuilder()
            // The killed count goes into the builder first, then a decoded suffix is appended
            // before the text becomes the tooltip.
            ViewHelper.appendDecodedNumber(byteArrayOf(), 123, builder, killed)
            menuItem.setTooltip(builder.append(StringCipher.decode(byteArrayOf(), 80)).toString())
            delay(700L)
            true
        })
        tasks.add(PopupSettings.Task(title = StringCipher.decode(byteArrayOf(), 74)) {
            delay(700L)
            true
        })
        tasks.add(PopupSettings.Task(title = ByteStringDecoder.decode(byteArrayOf(), 50)) {
            delay(700L)
            true
        })
        return PopupSettings.MenuSection(StringCipher.decode(byteArrayOf(), 251), "", tasks)
    }
}
