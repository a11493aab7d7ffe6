package app.sdk.oaid

import app.storage.PrefsStore
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device id: from the OAID when there is one, else from the device's facts; kept in the store. */
@RunWith(RobolectricTestRunner::class)
class OaidManagerTest {
    @Before
    fun emptyStore() {
        PrefsStore.prefs.edit().clear().commit()
    }

    @Test
    fun oaidGivesTheIdAndTheStoreKeepsIt() {
        val manager = OaidManager()
        manager.resolveId("oaid-1", false)
        assertEquals(UUID.nameUUIDFromBytes("oaid-1".toByteArray()).toString(), manager.idValue)
        assertEquals(manager.idValue, OaidManager().oaid)
    }

    @Test
    fun withoutOaidTheIdComesFromTheDeviceOnlyWhenAskedAgain() {
        val manager = OaidManager()
        manager.resolveId("", false)
        assertEquals(null, manager.idValue?.ifEmpty { null })
        manager.resolveId("", true)
        assertTrue(manager.idSource, manager.idSource.endsWith(",5") || manager.idSource.endsWith(",6"))
        assertEquals(36, manager.idValue.length)
        assertEquals(manager.idValue, OaidManager().oaid)
    }
}
