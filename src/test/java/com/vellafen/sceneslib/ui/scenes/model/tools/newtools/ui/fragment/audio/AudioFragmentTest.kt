package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import app.start.StartHost
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper
import java.io.FileNotFoundException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The toolbox's audio page (P4): its route opens the page, which binds its title bar and stops at a hidden string:
 * the animation's file name (when Lottie loads it at once) or the audio service's name that AudioHelper asks for.
 */
@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {
    @Test
    fun routeOpensThePageThatStopsAtAHiddenName() {
        val error = assertThrows(RuntimeException::class.java) { StartHost.start("/new_tools/audio", maxScreens = 1) }
        assertTrue(error.stackTrace.any { it.className == AudioFragment::class.java.name && it.methodName == "initView" })
        val atAudioService = error is NullPointerException && error.message!!.contains("AudioManager") &&
            error.stackTrace.any { it.className == AudioHelper::class.java.name && it.methodName == "<init>" }
        val atAnimationFile = error is IllegalStateException && error.cause is FileNotFoundException
        assertTrue(error.toString(), atAudioService || atAnimationFile)
    }
}
