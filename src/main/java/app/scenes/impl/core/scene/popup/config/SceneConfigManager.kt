package app.scenes.impl.core.scene.popup.config

import app.news.AdLoadChecker
import app.news.popup.ConsoleListFragment
import app.news.popup.HighlightTip
import app.news.popup.NewsPopFeed
import app.news.popup.NewsPopTask
import app.news.popup.NewsTabPage
import app.news.popup.NewsWifiPopup
import app.news.popup.PopNewsTab
import app.news.popup.PopupTextTask
import app.news.popup.PowerOutPopup
import app.news.popup.WifiPopupProvider
import kotlinx.coroutines.Job

/**
 * The pop-up scenes that the host page can show, each found by its number (its entry's type). [loadConfig] makes
 * them afresh (a pop-up's entry and steps are made once per pop-up); the host refreshes them when it was long away.
 */
object SceneConfigManager {

    @JvmStatic
    fun getInstance(): SceneConfigManager = this

    @Volatile
    private var scenes: List<AdLoadChecker>? = null

    /** The refresh that runs now, if any. */
    var refreshJob: Job? = null

    fun loadConfig() {
        scenes = listOf(
            NewsPopTask(), WifiPopupProvider(), PopNewsTab(), ConsoleListFragment(), HighlightTip(), NewsPopFeed(),
            PopupTextTask(), PowerOutPopup(), NewsWifiPopup(), NewsTabPage(),
        )
    }

    fun findConfig(sceneId: Int): AdLoadChecker? {
        val all = scenes ?: run { loadConfig(); scenes!! }
        return all.firstOrNull { it.data.type == sceneId }
    }
}
