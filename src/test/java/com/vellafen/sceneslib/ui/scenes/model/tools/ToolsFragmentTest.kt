package com.vellafen.sceneslib.ui.scenes.model.tools

import app.start.StartHost
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tools grid (C8): its route opens the page, which binds its layout and stops at the hidden camera service name. */
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Test
    fun routeOpensThePageThatStopsAtTheHiddenCameraService() {
        val error = assertThrows(NullPointerException::class.java) { StartHost.start("/cleanupx/fragment/tools", maxScreens = 1) }
        assertTrue(error.stackTrace.any { it.className == ToolsFragment::class.java.name && it.methodName == "bindListeners" })
        assertTrue(error.message!!.contains("CameraManager"))
    }
}
