package app.home.data

import app.diagnostics.util.AppProxy
import app.res.R
import app.res.data.HomeDataImpl
import app.tools.data.model.ToolItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cleaner home's menus: HomeDataImpl's built-in entries through HomeRepository. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {

    @Test
    fun builtInMenusGetTheirIcons() = runBlocking {
        val state = HomeRepository(HomeDataImpl()).getHomeMenuData()
        assertEquals(listOf(18, 21, 1), state.items!!.map { it.type })
        assertEquals(listOf(R.drawable.ic_func_album, R.drawable.ic_func_wechat, R.drawable.ic_func_phone_speed), state.items!!.map { it.flags })
        assertTrue(state.items!!.none { it is ToolItem })
        assertEquals(14, state.pages!!.size)
        assertEquals(R.drawable.ic_func_signal_opt, state.pages!![1].flags)
    }

    /** Once the online configuration allows it, ids outside the built-in set leave the menu. */
    @Test
    fun unknownEntriesDropWhenAllowed() = runBlocking {
        AppProxy.startLrAllowed = true
        try {
            val state = HomeRepository(HomeDataImpl()).getHomeMenuData()
            assertEquals(listOf(22, 12, 2, 6, 25, 17), state.pages!!.map { it.type })
        } finally {
            AppProxy.startLrAllowed = false
        }
    }
}
