package app.home.pager

import androidx.fragment.app.FragmentActivity
import app.cleanup.home.model.SortItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** A sort tab: its title, its pop-up of choices, and a choice taken from the pop-up. */
@RunWith(RobolectricTestRunner::class)
class SortTabViewTest {

    @Test
    fun choosingFromThePopupSelectsItAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = SortTabView(activity)
        activity.setContentView(tab)
        var chosen = ""
        val items = listOf(SortItem("Newest", true) { chosen = "Newest" }, SortItem("Largest", false) { chosen = "Largest" })
        tab.setupWithTabLayout(SortTabView.TabData("Sort", items))
        assertEquals("Sort", tab.tabName!!.text.toString())
        val popup = tab.popupWindow!!
        assertEquals(items, popup.adapter.items)

        tab.showPopup()
        assertTrue(popup.isShowing)
        SortItemClickListener(popup).onItemClick(tab, 1, items[1])
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Largest", chosen)
        assertEquals("Largest", popup.selectedTitle)
        assertEquals(listOf(false, true), items.map { it.selected })
        assertFalse(popup.isShowing)
    }
}
