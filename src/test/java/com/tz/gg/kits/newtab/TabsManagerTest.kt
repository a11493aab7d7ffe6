package com.tz.gg.kits.newtab

import app.drawer.items.LiveTab
import app.fragment.route.FragmentObservable
import app.main.MainActivity
import app.tab.badge.BadgeTabView
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S3: the main screen makes a tab of each tab item, with its badge view and its route's page; a tab is selected by its type. */
@RunWith(RobolectricTestRunner::class)
class TabsManagerTest {
    @Test
    fun mainScreenMakesATabOfEachItem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get() // not laid out: the pager makes no page yet
        val tabs = main.getTabLayout()
        assertEquals(main.getItems().size, tabs.tabCount)
        assertTrue((0 until tabs.tabCount).all { tabs.getTabAt(it)!!.customView is BadgeTabView })
        assertTrue(main.getItems().all { it.fragment is FragmentObservable })

        main.manager.selectTab(LiveTab().type)
        assertTrue(main.selectedItem is LiveTab)
        // the page's route is a hidden string (""), which ARouter refuses as the pager makes the page
        assertThrows(HandlerException::class.java) { main.getItems()[0].page() }
    }

    @Test
    fun aBadgeNumberSetBeforeAttachIsShownAndTheLayoutStandsOnce() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val tab = BadgeTabView(activity).apply { setBadge(3) }
        activity.setContentView(tab)
        val number = tab.findViewById<android.widget.TextView>(app.kits.common.ui.R.id.tip_text)
        assertEquals(listOf(android.view.View.VISIBLE, "3"), listOf(number.visibility, number.text.toString()))
        // attached again, the tab still holds its one layout
        activity.setContentView(android.widget.FrameLayout(activity))
        activity.setContentView(tab)
        assertEquals(1, tab.childCount)
    }
}
