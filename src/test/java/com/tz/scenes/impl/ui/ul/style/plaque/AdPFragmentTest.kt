package com.tz.scenes.impl.ui.ul.style.plaque

import app.start.StartHost
import com.game.lib.ad.scene.manager.SceneManager
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The game-push plaque (P3): opened without its target it finishes at once, and stops where it asks for the lock
 * module's service by its route path, a hidden string (ARouter refuses the empty path).
 */
@RunWith(RobolectricTestRunner::class)
class AdPFragmentTest {
    @Test
    fun withoutATargetItFinishesAndStopsAtTheHiddenServicePath() {
        SceneManager.getInstance().setShowing(true)
        val error = assertThrows(Throwable::class.java) {
            StartHost.start(AdPFragment::class.java.name, maxScreens = 1)
        }
        val causes = generateSequence(error) { it.cause }.toList()
        assertTrue(error.toString(), causes.any { cause ->
            cause.stackTrace.any { it.className == AdPFragment::class.java.name && it.methodName == "finishFlow" }
        })
        assertTrue(SceneManager.getInstance().isShowing())
    }
}
