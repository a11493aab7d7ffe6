package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import com.google.android.material.tabs.TabLayout

/** A background type's tab: the background list jumps to the first background of that type. */
internal class BackgroundTabListener(private val activity: BackgroundEditActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.isEditing = false
        activity.currentPage = activity.sectionRanges[tab.position]?.firstOrNull() ?: 0
        activity.layoutManager.scrollToPositionWithOffset(activity.currentPage, 0)
        activity.isLoaded = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
}
