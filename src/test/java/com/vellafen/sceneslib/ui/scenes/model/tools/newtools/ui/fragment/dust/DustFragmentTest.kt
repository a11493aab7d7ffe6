package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import app.start.StartHost
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper
import java.io.FileNotFoundException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbox's dust page (P4): its route opens the page, whose views are set up until a hidden string stops it:
 * its scan animation's file name (when Lottie loads it at once) or the vibrator service's name that DustHelper asks for.
 */
@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {
    @Test
    fun routeOpensThePageThatStopsAtAHiddenName() {
        val error = assertThrows(RuntimeException::class.java) { StartHost.start("/new_tools/dust", maxScreens = 1) }
        assertTrue(error.toString(), error.stackTrace.any { it.className == DustFragment::class.java.name && it.methodName == "initViews" })
        val atVibrator = error is NullPointerException &&
            error.stackTrace.any { it.className == DustHelper::class.java.name && it.methodName == "<init>" }
        val atAnimationFile = error is IllegalStateException && error.cause is FileNotFoundException
        assertTrue(error.toString(), atVibrator || atAnimationFile)
    }
}
