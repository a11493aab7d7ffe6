package app.cache.qqclean

import android.content.Context
import app.model.SceneItem
import app.scenes.landing.ScenesLandingBase
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.entity.SceneCategory

/**
 * The media cleaning scene: it opens the photo and video cleaning page (CyleLorActivity). Its id is 8, the one
 * function of the home's tool list (HomeDataImpl) that no other scene holds, and the cleaning scenes leave it out
 * of their recommendations as they leave out each other. Its texts are not in the tree: they stay empty.
 */
class CyleLorScene : ScenesLandingBase() {

    override fun createState(): SceneItem =
        SceneItem(8, "", "", "", "", "", "", "", category = SceneCategory.CLEANER)

    override fun tryShowScene(context: Context): Boolean {
        requestPermissionThen(context) { isGranted ->
            if (isGranted) {
                ARouter.getInstance().build("/mc/activity/cyleLor").navigation(context)
                recordShowTime()
            }
        }
        return true
    }
}
