package app.scenes.landing2

import app.diagnostics.util.AppProxy
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With no speed or clean scene and the news landing not offered, the landing page takes the default style. */
@RunWith(RobolectricTestRunner::class)
class ScenesLandingFragmentTest {
    @Test
    fun withNoStyleOfferedTheDefaultIsTaken() {
        AppProxy.startLrAllowed = true
        try {
            assertEquals(false, ScenesManager.get().speedScene() || ScenesManager.get().cleanScene())
            assertEquals(ScenesLandingStyle.DEFAULT, ScenesLandingFragment().landingStyle)
        } finally {
            AppProxy.startLrAllowed = false
        }
    }
}
