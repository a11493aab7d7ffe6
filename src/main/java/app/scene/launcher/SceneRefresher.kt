package app.scene.launcher

import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Brings the registered scenes' texts up to date (each scene's refresh hook, ScenesLandingBase.runTask):
 * at the app's start, and after a scene was shown once the last refresh is five minutes old.
 */
class SceneRefresher private constructor() {

    private var lastRefresh = 0L

    /** Refreshes the scenes when due; answers whether it did. */
    fun refreshIfDue(isAppStart: Boolean): Boolean {
        val now = System.currentTimeMillis()
        if (!isAppStart && now - lastRefresh < INTERVAL) return false
        lastRefresh = now
        ScenesManager.getInstance().getInstances().values.forEach { it.runTask(null) }
        return true
    }

    companion object {
        private const val INTERVAL = 300000L

        @JvmStatic
        val keyValueStore: Lazy<SceneRefresher> = lazy { SceneRefresher() }

        @JvmStatic
        val instance: SceneRefresher
            get() = keyValueStore.value
    }
}
