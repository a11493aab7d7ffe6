package app.feed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.ads.model.Kind
import app.core.ui.common.settings.display.DisplayOptions
import app.core.ui.state.message.MessageFragment
import app.feed.cpu.ClickDispatcher
import app.feed.cpu.CpuAdRequest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N5: the channel pager makes one feed page per channel, its graph by the page's key and cache, and keeps tabs and pages in step. */
@RunWith(RobolectricTestRunner::class)
class PageFragmentAdapterTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val items = listOf(StatusItem("a", "1022", ""), StatusItem("b", "1081", ""), StatusItem("c", "1043", ""))
    private val listener = object : ItemClickListener {
        override fun onItemClick(result: FeedItem, adView: View?) = Unit
    }

    private fun adapter(options: DisplayOptions, cache: Boolean) =
        PageFragmentAdapter(activity.supportFragmentManager, activity.lifecycle, items, Kind(activity), options, cache)

    @Test
    fun eachChannelGetsItsPageAndGraph() {
        // no key, no cache: the source of the channel, a presenter named after it, the options' click listener
        val plain = adapter(DisplayOptions(clickListener = listener), false).createFragment(1) as NewsFeedFragment
        assertTrue(plain.viewModelFactory.repository is CpuAdRequest)
        assertEquals("1081", plain.viewModelFactory.typeLinker.channel)
        assertEquals("1081", plain.presenter.pageName)
        assertSame(listener, plain.clickListener)

        // no key, cached: the feed page's presenter
        val cached = adapter(DisplayOptions(), true).createFragment(0) as NewsFeedFragment
        assertEquals("NewsFeedFragment", cached.presenter.pageName)
        assertEquals("1022", cached.viewModelFactory.typeLinker.channel)

        // keyed: the SDK's rows' clicks go to the SDK first
        val keyed = adapter(DisplayOptions("app-id", listener), false).createFragment(2) as NewsFeedFragment
        assertEquals("1043", keyed.presenter.pageName)
        assertTrue(keyed.clickListener is ClickDispatcher)
        assertEquals("NewsFeedFragment", (adapter(DisplayOptions("app-id"), true).createFragment(2) as NewsFeedFragment).presenter.pageName)

        // a message replaces the pages
        assertTrue(adapter(DisplayOptions(message = "m"), true).createFragment(0) is MessageFragment)
    }

    @Test
    fun tabsAndPagesFollowEachOther() {
        val pager = ViewPager2(activity)
        val tabs = TabLayout(activity).apply { items.forEach { addTab(newTab().setText(it.name)) } }
        val pages = adapter(DisplayOptions(), false)
        val host = object : TabHost {
            override fun tabPagerBinding() = object : TabPagerViews {
                override val viewPager = pager
                override val tabLayout = tabs
            }

            override fun pageAdapter() = pages
        }
        TabPagerSetup(host).run()
        assertSame(pages, pager.adapter)

        tabs.getTabAt(2)!!.select()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 1
        assertEquals(1, tabs.selectedTabPosition)
    }
}
