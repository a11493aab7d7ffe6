package app.camera.face.compress

import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Recording an event stores the chosen face type and hands the event on to analytics. */
@RunWith(RobolectricTestRunner::class)
class FaceTypeSettingsTest {
    @Test
    fun recordEventStoresTypeAndDispatchesEvent() {
        ShadowLog.clear()
        FaceTypeSettings.type = FaceType.CARTOON
        FaceTypeSettings.recordEvent("camera_show")

        val logs = ShadowLog.getLogs()
        assertTrue(logs.any { it.msg == "CARTOON" })
        val events = logs.filter { it.tag == "AnalyticsDispatcher" }.map { it.msg }
        assertEquals(listOf("camera_show {=}"), events)
    }
}
