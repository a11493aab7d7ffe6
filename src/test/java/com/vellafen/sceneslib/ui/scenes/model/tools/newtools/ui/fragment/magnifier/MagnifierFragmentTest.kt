package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import app.start.StartHost
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The magnifier (M12): its route opens the page, whose layout stops at its vertical seek bars' colours,
 * hidden strings (before the camera, which this host does not have, is asked for).
 */
@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {
    @Test
    fun routeOpensThePageThatStopsAtTheSeekBarsHiddenColour() {
        val error = assertThrows(RuntimeException::class.java) { StartHost.start("/new_tools/magnifier", maxScreens = 1) }
        val chain = generateSequence(error as Throwable) { it.cause }.flatMap { it.stackTrace.asSequence() }
        assertTrue(error.toString(), error.toString().contains("layout/magnifier_fragment"))
        assertTrue(error.toString(), chain.any { it.className == VSeekbar::class.java.name && it.methodName == "<init>" })
    }
}
