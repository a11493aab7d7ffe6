package app.feature.browser.tabs.news.page

import androidx.fragment.app.Fragment
import app.download.model.ResultCallback
import app.download.model.StateLayoutListener
import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection

/**
 * The pop-up base in the news tab's names (NewsTabPage): its picture ([layoutId]), its entry ([buildTabInfo]),
 * its steps ([buildSection]) and its page ([createFragment] with a StateLayoutListener), handed on to AdLoadChecker's.
 */
abstract class BaseNewsTab : AdLoadChecker() {

    open fun layoutId(): Int = 0

    abstract fun buildTabInfo(): MenuItem

    open fun buildSection(): MenuSection? = null

    open fun createFragment(listener: StateLayoutListener<Fragment, Boolean>): Fragment? = null

    override fun getIconRes(): Int = layoutId()

    /** The picture is [layoutId]'s: a news tab page keeps its own `type` (the way its guide page was left). */
    override val iconResId: Int get() = getPopType()

    override fun createPopupConfig(): MenuItem = buildTabInfo()

    override fun getTaskData(): MenuSection? = buildSection()

    override fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment? =
        createFragment(callback as StateLayoutListener<Fragment, Boolean>)
}
