package app.changebackground.ui

import com.google.android.material.tabs.TabLayout

/** Selects the type tab at [position] (the list scrolled into its section); [getData] also tells its listener. */
internal fun TabLayout.selectItem(position: Int, positionOffset: Float, smoothScroll: Boolean, getData: Boolean) {
    setScrollPosition(position, positionOffset, smoothScroll)
    if (getData) selectTab(getTabAt(position))
}
