package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.audio

import app.start.StartHost
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.AudioHelper
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbox's audio page (P4): its route opens the page, which binds its title bar and stops where AudioHelper asks for the audio service by its hidden name. */
@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {
    @Test
    fun routeOpensThePageThatStopsAtTheHiddenAudioServiceName() {
        val error = assertThrows(NullPointerException::class.java) { StartHost.start("/new_tools/audio", maxScreens = 1) }
        assertTrue(error.stackTrace.any { it.className == AudioHelper::class.java.name && it.methodName == "<init>" })
        assertTrue(error.stackTrace.any { it.className == AudioFragment::class.java.name && it.methodName == "initView" })
        assertTrue(error.message!!.contains("AudioManager"))
    }
}
