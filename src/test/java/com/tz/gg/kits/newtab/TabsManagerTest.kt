package com.tz.gg.kits.newtab

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.tab.badge.BadgeTabView
import app.tabs.TabsView
import app.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** S3: the main screen's tabs are made from the enabled tab items, each with its badge view and page. */
@RunWith(RobolectricTestRunner::class)
class TabsManagerTest {
    class Tab(private val id: Int, private val name: String, private val on: Boolean = true) : TabItem() {
        init { fragmentProvider = { Fragment() } }
        override fun getType() = id
        override fun getTitle() = name
        override fun isEnabled() = on
    }

    class Host : AppCompatActivity(), TabsView {
        lateinit var tabs: TabLayout
        lateinit var pager: ViewPager
        val list = listOf(Tab(1, "News"), Tab(2, "Games", on = false), Tab(3, "Tools"))
        var selected: TabItem? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
            tabs = TabLayout(this)
            pager = ViewPager(this).apply { id = View.generateViewId() }
            setContentView(LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(tabs); addView(pager)
            })
            tabs.setupWithViewPager(pager)
        }

        override fun getViewPager() = pager
        override fun getTabLayout() = tabs
        override fun getItems() = list
        override fun setItemAt(index: Int, item: TabItem) { selected = item }
        override fun notifyDataChanged() {}
    }

    @Test
    fun enabledItemsBecomeTabsWithPages() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = TabsManager(host, host)
        host.lifecycle.addObserver(manager)
        host.tabs.addOnTabSelectedListener(manager.tabSelectedListener)
        manager.refreshTabs()
        ShadowLooper.idleMainLooper()

        assertEquals(2, host.tabs.tabCount)
        assertEquals(listOf("News", "Tools"), (0 until 2).map { host.tabs.getTabAt(it)!!.text.toString() })
        assertTrue(host.tabs.getTabAt(1)!!.customView is BadgeTabView)
        assertTrue(host.pager.adapter!!.count == 2 && host.list[0].fragment is Fragment)

        manager.selectTab(3)
        assertSame(host.list[2], host.selected)
        assertEquals(1, host.pager.currentItem)
    }
}
