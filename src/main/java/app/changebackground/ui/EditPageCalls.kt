package app.changebackground.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout

// RecyclerView's LinearLayoutManager under the shrunk names the edit page's scroll listener calls.
internal fun LinearLayoutManager.ooOO0o0O() = findFirstVisibleItemPosition()
internal fun LinearLayoutManager.O00OOO0() = findLastVisibleItemPosition()

/** Selects the type tab at [position] (the list scrolled into its section); [getData] also tells its listener. */
internal fun TabLayout.selectItem(position: Int, positionOffset: Float, smoothScroll: Boolean, getData: Boolean) {
    setScrollPosition(position, positionOffset, smoothScroll)
    if (getData) selectTab(getTabAt(position))
}
