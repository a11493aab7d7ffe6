/*
 * A no-argument callback that clears the cache, always shows scene 12 on the given activity, and
 * returns true.
 */
package app.scenes

import androidx.fragment.app.FragmentActivity
import app.home.entry.data.CacheCleaner
import com.vellafen.sceneslib.manager.scenes.ScenesManager

internal class SceneShowAction(private val activity: FragmentActivity) : Function0<Any> {
    override fun invoke(): Boolean {
        CacheCleaner.clearCache()
        ScenesManager.Companion.getInstance().showScene(activity, 12)
        return true
    }
}
