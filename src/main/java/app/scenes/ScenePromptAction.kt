/*
 * A no-argument callback that clears the cache, then shows scene 10 only when isStartLrAllowed is
 * false, and returns true either way.
 */
package app.scenes

import androidx.fragment.app.FragmentActivity
import app.diagnostics.util.AppProxy
import app.home.entry.data.CacheCleaner
import com.vellafen.sceneslib.manager.scenes.ScenesManager

internal class ScenePromptAction(private val activity: FragmentActivity) : Function0<Any> {
    /**
     * The Boolean return narrows the declared Any result type.
     */
    override fun invoke(): Boolean {
        CacheCleaner.clearCache()
        if (!AppProxy.Companion.instance.isStartLrAllowed()) {
            ScenesManager.Companion.getInstance().showScene(activity, 10)
        }
        return true
    }
}
