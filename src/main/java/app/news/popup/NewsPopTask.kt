/*
 * Builds the task list and menu configuration for a news popup on top of AdLoadChecker.
 * buildTaskGroup wraps three timed steps in one MenuSection, and only the first step does work. It
 * kills background apps and shows the resulting count in the tooltip of the menuItem in scope.
 * createTaskConfig supplies the matching MenuItem, and getPopType picks the popup type from
 * ItemBaseBinding.
 */
package app.news.popup

import app.util.coroutine.CoroutineUtils
import app.crypto.StringCipher
import app.feed.ItemBaseBinding
import app.news.base.AdLoadChecker
import app.process.ProcessUtils
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as BuilderText

class NewsPopTask: AdLoadChecker() {

    override fun buildTaskGroup(): MenuSection {
        val tasks = ArrayList<Task>()
        tasks.add(Task(StringCipher(byteArrayOf(), 196)) {
            // The returned count is only used to build the tooltip text below.
            val count = ProcessUtils.killBackgroundApps()
            val item = menuItem
            val builder = StringBuilder()
            // Writes the decoded prefix and the count into the builder
            BuilderText(byteArrayOf(), 187, builder, count)
            // StringDecoder and BuilderText are both aliases of StringCipher, so the tooltip is
            // the count text with one more cipher string appended.
            item.setTooltip(builder.append(StringDecoder(byteArrayOf(), 103)).toString())
            // Every step waits 700 ms and then returns true.
            CoroutineUtils.delay(700L)
            true
        })
        tasks.add(Task(StringDecoder(byteArrayOf(), 22)) {
            CoroutineUtils.delay(700L)
            true
        })
        tasks.add(Task(StringCipher(byteArrayOf(), 110)) {
            CoroutineUtils.delay(700L)
            true
        })
        val taskGroup = MenuSection(StringCipher(byteArrayOf(), 95), "", tasks)
        return taskGroup
    }

    override fun createTaskConfig(): MenuItem {
        val menuItem = MenuItem(pid = 1, label = StringDecoder(byteArrayOf(), 221),
            actionCode = StringDecoder(byteArrayOf(), 205),
            subtitle = "",
            iconRes = StringCipher(byteArrayOf(), 89),
            settingField = StringDecoder(byteArrayOf(), 245),
            description = StringDecoder(byteArrayOf(), 215),
            tag = StringDecoder(byteArrayOf(), 234),
            extras = "")
        // The index is set after construction because the constructor call does not take it.
        menuItem.selectedIndex = 7
        return menuItem
    }

    override fun getPopType(): Int {
        return ItemBaseBinding.news_tp_pop_yxsdbm
    }

}
