package app.news

import androidx.fragment.app.Fragment
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.ResultCallback
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection

/**
 * One pop-up scene: its picture ([iconResId]), its entry ([data]: title, texts, button), the steps it runs
 * ([currentSection]), whether it shows now ([canShow]) and the page that hosts it ([createFragment]).
 * The pop-ups write each of these under one of several names; each name hands on to the next, so the
 * one a pop-up overrides is the one that serves.
 */
abstract class AdLoadChecker {

    /** Reports the pop-up's events. */
    val tracker = AnalyticsDispatcher

    // the picture
    open val type: Int get() = getPopType()
    open fun getPopType(): Int = getPopupType()
    open fun getPopupType(): Int = getTabId()
    open fun getTabId(): Int = getNoticeRes()
    open fun getNoticeRes(): Int = getIconRes()
    open fun getIconRes(): Int = 0
    open val iconResId: Int get() = type

    // the entry, made once: the steps and the checks write their results into it
    open val banner: MenuItem get() = buildNotice()
    open fun buildNotice(): MenuItem = createTaskConfig()
    open fun createTaskConfig(): MenuItem = buildSettings()
    open fun buildSettings(): MenuItem = buildPopupInfo()
    open fun buildPopupInfo(): MenuItem = createItem()
    open fun createItem(): MenuItem = createItemView()
    open fun createItemView(): MenuItem = createDefaultTab()
    open fun createDefaultTab(): MenuItem = createPopupConfig()
    open fun createPopupConfig(): MenuItem = throw IllegalStateException("${javaClass.name} makes no entry")
    val data: MenuItem by lazy { banner }
    val menuItem: MenuItem get() = data
    val itemView: MenuItem get() = data
    fun buildLabelItem(): MenuItem = data

    // the steps
    open val section: MenuSection? get() = buildSections()
    open fun buildSections(): MenuSection? = buildTaskGroup()
    open fun buildTaskGroup(): MenuSection? = buildItemList()
    open fun buildItemList(): MenuSection? = createLayout()
    open fun createLayout(): MenuSection? = createConfig()
    open fun createConfig(): MenuSection? = getTaskData()
    open fun getTaskData(): MenuSection? = null
    fun currentSection(): MenuSection? = section

    // whether it shows now: the suspending load, then the plain check
    open suspend fun shouldShowPopup(event: Any?): Boolean = execute(event)
    open suspend fun execute(context: Any?): Boolean = loadItems(context)
    open suspend fun loadItems(any: Any?): Boolean = isAppInstalled(any)
    open suspend fun isAppInstalled(extra: Any?): Boolean = true
    open fun shouldShow(data: Any?): Boolean = isOverLimit(data)
    open fun isOverLimit(context: Any?): Boolean = shouldTrim(context)
    open fun shouldTrim(data: Any?): Boolean = true
    suspend fun canShow(event: Any?): Boolean = shouldShowPopup(event) && shouldShow(event)

    // the page that hosts it (null: the host's own page); it tells the callback its result
    open fun createFragment(callback: ResultCallback<Fragment, Boolean>): Fragment? = null

    /** Called when the user takes the page's action (the guide's button); a pop-up that follows it up overrides it. */
    open fun onActionClicked() {}
}
