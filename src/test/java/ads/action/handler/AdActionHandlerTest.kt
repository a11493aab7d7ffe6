package ads.action.handler

import app.main.feature.mine.data.MenuRepository
import app.model2.CacheRecord
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A "mine" menu action: opening an entry with a badge clears it, saves the menu and marks the entry opened. */
@RunWith(RobolectricTestRunner::class)
class AdActionHandlerTest {
    @Test
    fun openingABadgedEntryClearsAndSavesTheMenu() {
        val handler = MenuViewModelFactory().create(AdActionHandler::class.java)
        val entry = CacheRecord(type = 4, count = 3, label = "new")
        val menu = listOf(entry, CacheRecord(type = 1))
        handler.pendingItems = menu
        // The entry's own page then stops: its route path is a hidden string (empty), which ARouter refuses.
        val stop = runCatching { handler.handleAction(RuntimeEnvironment.getApplication(), 2, entry) }.exceptionOrNull()
        assertTrue(stop is HandlerException)

        assertEquals(0, entry.count)
        assertEquals("", entry.label)
        assertEquals(2, handler.indexSubject.value)
        assertSame(menu, (handler.host as MenuRepository).saved.value!!.records)
    }
}
