/*
 * Drives the tab strip and pager of a host activity. refreshTabs makes fragments for enabled tab
 * items and passes the items that have one to a lazily created TabPagerAdapter. It then gives each
 * TabLayout tab a title and a custom view. As a lifecycle observer it registers a local broadcast
 * receiver on ON_CREATE and unregisters it on ON_DESTROY; in between, broadcasts set a count or a
 * flag on a tab's Badgeable custom view. The selection listener, the receiver and selectTab all
 * look tabs up through adapter.items, so they depend on refreshTabs having filled the adapter.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.log4.AppLog
import app.tabs.TabHelper
import app.tabs.TabsView
import app.tabs.adapter.TabPagerAdapter
import app.tab.badge.Badgeable
import app.core.kit.base.tabs.view.TabViewFactory
import app.ui.common.page.base.activity.BaseActivity
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import com.google.android.material.tabs.TabLayout
import app.crypto.StringCipher as StringDecoder

class TabsManager(
    val host: BaseActivity,
    val tabViews: TabsView,
) : LifecycleObserver {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }

    /**
     * Created on first use with no locking, which LazyThreadSafetyMode.NONE allows only when every
     * access happens on one thread.
     */
    val adapter: TabPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TabPagerAdapter(host.supportFragmentManager)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLog.i(StringDecoder.decode(byteArrayOf(), 73), ByteStringDecoder.decode(byteArrayOf(), 175))
        val filter = IntentFilter().apply {
            addAction(ByteStringDecoder.decode(byteArrayOf(), 93))
        }
        LocalBroadcastManager.getInstance(host).registerReceiver(badgeReceiver, filter)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLog.i(ByteStringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 237))
        // Pairs with the registration in onCreate, so the receiver no longer gets broadcasts after
        // the host is destroyed.
        LocalBroadcastManager.getInstance(host).unregisterReceiver(badgeReceiver)
    }

    /**
     * Treats the tab's position as an index into adapter.items. This holds only while the tab
     * layout has no more tabs than the adapter has items.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            tabViews.setItemAt(position, adapter.items[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }


    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            AppLog.i(
                StringDecoder.decode(byteArrayOf(), 218),
                ByteStringDecoder.decode(byteArrayOf(), 78) + action
            )
            when (action) {
                StringDecoder.decode(byteArrayOf(), 47) -> {
                    // When an extra is missing, tabId and count default to -1 and enable defaults
                    // to false. A broadcast with no count therefore goes to the flag branch.
                    val tabId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 65), -1)
                    val enable = intent.getBooleanExtra(ByteStringDecoder.decode(byteArrayOf(), 134), false)
                    val count = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 18), -1)
                    AppLog.i(
                        StringDecoder.decode(byteArrayOf(), 51),
                        ByteStringDecoder.decode(byteArrayOf(), 239)
                                + enable
                                + StringDecoder.decode(byteArrayOf(), 82) + count
                    )

                    // A positive count shows the number, otherwise only the flag
                    if (count > 0) {
                        // With count 5, the tab view gets setBadge(5) and the method returns here,
                        // so enable is ignored. A count of 0 or -1 falls through to
                        // setBadge(enable) below.
                        val tab = TabHelper.getTabAt(tabViews.tabLayout, adapter.items, tabId)
                        if (tab == null) {
                            AppLog.i(
                                ByteStringDecoder.decode(byteArrayOf(), 235),
                                StringDecoder.decode(byteArrayOf(), 77) + tabId
                            )
                        } else {
                            val badgeView = tab.customView
                            // Only custom views that implement Badgeable take a badge. Any other
                            // view is skipped without a log.
                            if (badgeView is Badgeable) {
                                badgeView.setBadge(count)
                            }
                        }
                        return
                    }

                    // A tabId that TabHelper cannot match only logs, and no badge changes.
                    val tab = TabHelper.getTabAt(tabViews.tabLayout, adapter.items, tabId)
                    if (tab == null) {
                        AppLog.i(
                            ByteStringDecoder.decode(byteArrayOf(), 192),
                            ByteStringDecoder.decode(byteArrayOf(), 15) + tabId
                        )
                        return
                    }
                    val badgeView = tab.customView
                    if (badgeView is Badgeable) {
                        badgeView.setBadge(enable)
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the pager and tab views from tabViews.items. Call it after the items change and
     * before relying on selectTab or badges.
     */
    fun refreshTabs() {
        AppLog.i(StringDecoder.decode(byteArrayOf(), 11), ByteStringDecoder.decode(byteArrayOf(), 32))
        val newTabItems = tabViews.items
        // A null or empty item list leaves the adapter and the existing tabs untouched.
        if (newTabItems.isNullOrEmpty()) {
            AppLog.e(ByteStringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 175))
            return
        }
        AppLog.i(StringDecoder.decode(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 221))
        newTabItems.forEach {
            if (!it.isEnabled()) {
                AppLog.i(
                    StringDecoder.decode(byteArrayOf(), 75),
                    ByteStringDecoder.decode(byteArrayOf(), 217) + it.title + StringDecoder.decode(byteArrayOf(), 199)
                )
                return@forEach
            }
            // A fragment already stored on the item is reused, so a repeated refresh does not
            // recreate it.
            if (it.fragment != null) {
                return@forEach
            }

            // createFragment is tried first, and fragmentProvider only when that returns null. Any
            // throwable is printed and turned into null, so one failing item is dropped rather
            // than aborting the refresh.
            val fragment = try {
                it.createFragment() ?: it.fragmentProvider?.invoke()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }

            // A null stored here leaves the item with no fragment, so the next refresh tries to
            // create one again.
            it.fragment = fragment
        }
        AppLog.i(StringDecoder.decode(byteArrayOf(), 119), ByteStringDecoder.decode(byteArrayOf(), 160))
        // Say A is enabled with a fragment, B is disabled, and C is enabled but its creation
        // threw: tabItems is [A].
        val tabItems = newTabItems.filterTo(mutableListOf()) {
            it.isEnabled() && it.fragment != null
        }
        AppLog.i(StringDecoder.decode(byteArrayOf(), 58), ByteStringDecoder.decode(byteArrayOf(), 245) + tabItems.size)
        // The adapter is attached once; later refreshes only update it.
        if (tabViews.viewPager.adapter == null) {
            tabViews.viewPager.adapter = adapter
        }
        // The loop below reads adapter.items[i] for every tab index, so this update must come
        // first.
        adapter.update(tabItems)
        AppLog.i(
            ByteStringDecoder.decode(byteArrayOf(), 217), ByteStringDecoder.decode(byteArrayOf(), 30) +
                    tabViews.tabLayout.tabCount
        )
        for (i in 0..<tabViews.tabLayout.tabCount) {
            val tab = tabViews.tabLayout.getTabAt(i)
            tab ?: continue
            val tabItem = adapter.items[i]
            // The cast throws if the factory's creator returns something that is not a View.
            val view: View = TabViewFactory.instance.tabViewCreator.createTabView(host, tab, tabItem) as View
            val tag = StringDecoder.decode(byteArrayOf(), 145)
            val builder = StringBuilder()
            BuilderText.appendDecoded(byteArrayOf(), 166, builder, i)
            AppLog.i(
                tag,
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 102)).append(tabItem.title).toString()
            )
            tab.text = tabItem.title
            // The badge receiver later checks this custom view for Badgeable.
            tab.setCustomView(view)
        }
        tabViews.notifyDataChanged()
        AppLog.i(ByteStringDecoder.decode(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 20))

    }


    /**
     * index goes through the same TabHelper lookup as the badge tabId. If no tab matches, nothing
     * is selected.
     */
    fun selectTab(index: Int) {
        val tab = TabHelper.getTabAt(tabViews.tabLayout, adapter.items, index)
        tab?.select()
    }

}
