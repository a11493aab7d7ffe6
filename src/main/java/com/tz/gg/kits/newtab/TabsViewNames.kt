package com.tz.gg.kits.newtab

import app.log4.AppLog
import app.tabs.TabsView

val TabsView.tabLayout get() = getTabLayout()

val TabsView.viewPager get() = getViewPager()

val TabsView.items get() = getItems()

/** AppLog's info and error lines, in the short forms TabsManager calls. */
fun AppLog.i(msg: String, content: String) = info(msg, content)

fun AppLog.e(msg: String, content: String) = logger.error("$msg $content")
