package app.core.kit.base.tabs.view

import android.content.Context
import android.view.View
import app.common.base.ui.tabs.model.TabItem
import app.tab.badge.BadgeTabView
import com.google.android.material.tabs.TabLayout

/** Makes the custom view of each main-screen tab; by default a BadgeTabView with the item's icon and title. */
class TabViewFactory {

    fun interface TabViewCreator {
        fun createTabView(context: Context, tab: TabLayout.Tab, item: TabItem): View
    }

    var tabViewCreator: TabViewCreator = TabViewCreator { context, _, item ->
        BadgeTabView(context).apply {
            setImageResource(item.iconRes)
            setText(item.title)
        }
    }

    companion object {
        @JvmStatic
        val instance: TabViewFactory by lazy { TabViewFactory() }
    }
}
