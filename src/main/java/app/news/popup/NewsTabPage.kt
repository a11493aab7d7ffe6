package app.news.popup

import androidx.fragment.app.Fragment
import app.download.model.StateLayoutListener
import app.guide.scenes.GuideFragment
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task
import app.feature.browser.tabs.news.page.BaseNewsTab
import app.crypto.StringCipher
import app.crypto.StringCipher as StringDecoder
import cn.umvandroiduq.ptctsalloy.R.layout as Layouts

class NewsTabPage : BaseNewsTab() {
    override var type = 1
        private set
    override fun layoutId(): Int = Layouts.news_tp__pop_danliangxj

    override fun createFragment(listener: StateLayoutListener<Fragment, Boolean>): Fragment =
        GuideFragment.create { tempFragment, isNew, tempType ->
            type = tempType
            listener.onChange(tempFragment, isNew)
        }

    override fun buildSection(): MenuSection =
        MenuSection(StringDecoder.decode(byteArrayOf(), 6), "", mutableListOf<Task>().apply {
            if (type == 2) {
                addAll(buildTabs())
            } else {
                addAll(buildTabs())
            }
        })

    override fun buildTabInfo(): MenuItem =
        MenuItem(
            5,
            StringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 74),
            "",
            StringCipher.decode(byteArrayOf(), 168),
            StringDecoder.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 69),
            StringDecoder.decode(byteArrayOf(), 84),
            StringCipher.decode(byteArrayOf(), 230),
            false,
            512
        ).apply {
            selectedIndex = 17
            hint = ""
        }

    fun buildTabs(): MutableList<Task> = mutableListOf<Task>().apply {
        add(
            Task(
                StringCipher.decode(byteArrayOf(), 112),
                ::newsTabResetAction
            )
        )
        add(Task(StringDecoder.decode(byteArrayOf(), 19), ::newsTabDelayAction))
    }

}
