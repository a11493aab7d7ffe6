package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.drawer.items.ChatTab
import app.drawer.items.DiscoverTab
import app.drawer.items.LiveTab
import app.drawer.items.MessageTab
import app.drawer.items.SquareTab
import app.drawer.items.StatusMenuItem
import app.drawer.items.VideoTab
import app.tabs.TabsView
import app.tabs.model.TabItem
import app.ui.common.page.base.activity.BaseActivity
import cn.umvandroiduq.ptctsalloy.R
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.TabsManager
import support.navigation.core.Navigation
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as TextDecoder

/** The app's main screen: a tab of each tab item, its page in the pager above; TabsManager makes and selects them. */
class MainActivity : BaseActivity(), TabsView {

    private val tabItems: List<TabItem> =
        listOf(SquareTab(), DiscoverTab(), VideoTab(), MessageTab(), LiveTab(), StatusMenuItem(), ChatTab())

    lateinit var manager: TabsManager
    private lateinit var pager: ViewPager
    private lateinit var tabs: TabLayout

    /** The item of the selected tab. */
    var selectedItem: TabItem? = null
        private set

    // TabHelper.openTab's broadcast: selects the tab of the type it names
    private val openTabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            manager.selectTab(intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 130), -1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity_main)
        pager = findViewById(R.id.view_pager)
        tabs = findViewById(R.id.tab_layout)
        tabs.setupWithViewPager(pager)
        manager = TabsManager(this, this)
        lifecycle.addObserver(manager)
        tabs.addOnTabSelectedListener(manager.tabSelectedListener)
        Navigation.getInstance(this)
            .registerReceiver(openTabReceiver, IntentFilter(TextDecoder.decode(byteArrayOf(), 131)))
        manager.refreshTabs()
    }

    override fun onDestroy() {
        Navigation.getInstance(this).unregisterReceiver(openTabReceiver)
        super.onDestroy()
    }

    override fun getViewPager() = pager

    override fun getTabLayout() = tabs

    override fun getItems() = tabItems

    override fun setItemAt(index: Int, item: TabItem) {
        selectedItem = item
        item.onTabClick()
    }

    // The tabs were made anew: the selected item is the one on the pager's page, none when no tab is left
    override fun notifyDataChanged() {
        selectedItem = manager.adapter.items.getOrNull(pager.currentItem)
    }
}
