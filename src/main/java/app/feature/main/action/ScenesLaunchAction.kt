/*
 * A no-argument callable that runs a helper's preparation step and then asks the scenes manager to
 * open a scene from the activity.
 */
package app.feature.main.action

import androidx.fragment.app.FragmentActivity
import app.feature.main.helper.LaunchHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Launches scene 12 from the given activity.
 */
class ScenesLaunchAction(val activity: FragmentActivity) : Function0<Any> {

    override fun invoke(): Any {
        LaunchHelper.prepare()

        ScenesManager.getInstance().launchScene(activity, 12)

        // The result is always true, whatever the launch did.
        return true
    }
}
