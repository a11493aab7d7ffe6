package com.tz.scenes.impl.ui.popup.entity

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scenes battery database goes to Room's builder, which stops at its name: a hidden string (decoder 229). */
@RunWith(RobolectricTestRunner::class)
class ScenesBatteryDatabaseTest {
    @Test
    fun createStopsAtTheHiddenDatabaseName() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            ScenesBatteryDatabase.create(RuntimeEnvironment.getApplication())
        }
        assert(error.message!!.contains("empty name"))
    }
}
