package app.news.client.main.guide.tip

import app.news.AdLoadChecker
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection

/**
 * A pop-up in its other form (TipFlow, HighlightTip): its entry ([buildConfig]), its steps ([buildSteps]), its load
 * ([prepare]) and check ([hasEnoughSteps]), handed on to the pop-up base's names. The entry is made once; the steps
 * write their results into it ([createMenuItem], [notifier], [getConfig] are that entry).
 */
abstract class PopupTip : AdLoadChecker() {

    abstract fun buildConfig(): MenuItem

    open fun buildSteps(): MenuSection? = null

    open suspend fun prepare(target: Any?): Boolean = true

    open fun hasEnoughSteps(stage: Any?): Boolean = true

    override fun createDefaultTab(): MenuItem = buildConfig()

    override fun createConfig(): MenuSection? = buildSteps()

    override suspend fun loadItems(any: Any?): Boolean = prepare(any)

    override fun shouldTrim(data: Any?): Boolean = hasEnoughSteps(data)

    fun createMenuItem(): MenuItem = data

    val notifier: MenuItem get() = data

    fun getConfig(): MenuItem = data
}
