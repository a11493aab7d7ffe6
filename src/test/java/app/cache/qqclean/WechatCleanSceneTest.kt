package app.cache.qqclean

import android.os.Looper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C4: the WeChat and QQ scenes, as SceneInitializer registers them, refresh by scanning their apps' folders
 * (ClientFactory's clients); as neither app is installed, they leave the recommendations. (SceneInitializer itself
 * stops at its first scene's hidden colour.) */
@RunWith(RobolectricTestRunner::class)
class WechatCleanSceneTest {

    @Test
    fun theChatScenesWithoutTheirAppsLeaveTheRecommendations() {
        val scenes = ScenesManager.getInstance()
        val wechat = WechatCleanScene()
        val qq = QQCleanScene()
        val media = CyleLorScene()
        listOf(wechat, qq, media).forEach { scenes.register(it) }
        assertTrue(media.getUnshownIds().containsAll(listOf(21, 25)))

        // The refresh runs on the main thread, the scans on the io threads
        wechat.runTask(null)
        qq.runTask(null)
        val end = System.currentTimeMillis() + 10_000
        while (!(wechat.dismissed && qq.dismissed) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(media.getUnshownIds().contains(21))
        assertFalse(media.getUnshownIds().contains(25))
    }

    // The scenes registered here stay out of the other tests
    @After
    fun clearScenes() {
        val field = ScenesManager::class.java.getDeclaredField("scenes").apply { isAccessible = true }
        (field.get(ScenesManager.getInstance()) as MutableMap<*, *>).clear()
    }
}
