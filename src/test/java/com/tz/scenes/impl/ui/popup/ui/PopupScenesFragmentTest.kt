package com.tz.scenes.impl.ui.popup.ui

import app.start.StartHost
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pop-up scenes' host page (N6/P3): opened by the start, it stops where its class decodes its log tag (a hidden string). */
@RunWith(RobolectricTestRunner::class)
class PopupScenesFragmentTest {
    @Test
    fun pageStopsAtItsHiddenTag() {
        val error = assertThrows(Throwable::class.java) {
            StartHost.start(PopupScenesFragment::class.java.name, maxScreens = 1)
        }
        val causes = generateSequence(error) { it.cause }.toList()
        assertTrue(error.toString(), causes.any { cause ->
            cause.stackTrace.any { it.className.startsWith(PopupScenesFragment::class.java.name) && it.methodName == "<clinit>" }
        })
    }
}
