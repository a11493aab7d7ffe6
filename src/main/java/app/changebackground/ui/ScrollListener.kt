/*
 * Keeps the activity's RecyclerView in step with its current page and, during editing, with its
 * tab panel. When scrolling settles after a load, the first callback brings currentPage into view.
 * While the list scrolls in edit mode, the second callback selects every selectionMap key whose
 * range encloses the last visible item. The two callbacks share the activity's isLoaded,
 * currentPage, layoutManager and selectionMap fields.
 */
package app.changebackground.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.changebackground.core.common.store.EventStore
import app.crypto.StringCipher
import app.background.edit.BackgroundEditActivity

class ScrollListener(private val activity: BackgroundEditActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        activity.apply {
            // isLoaded works as a one-shot flag: it is cleared before adjusting so this runs once
            // per load, and only the off-screen branch sets it again.
            if (isLoaded) {
                isLoaded = false
                val lm = layoutManager
                val newPosition: Int = currentPage
                val firstItemPosition = lm.findFirstVisibleItemPosition()
                val lastItemPosition = lm.findLastVisibleItemPosition()
                // If the target is at or before the first visible item, the list jumps straight to
                // it.
                if (newPosition <= firstItemPosition) {
                    recyclerView.scrollToPosition(newPosition)
                } else if (newPosition <= lastItemPosition) {
                    // The child index is relative to the first visible item. For example, if the
                    // first visible item is 3 and the page is 5, child 2's left edge becomes the
                    // smooth scroll distance, which aligns page 5 to the start.
                    val left: Int = recyclerView.getChildAt(newPosition - firstItemPosition).left
                    recyclerView.smoothScrollBy(left, 0)
                } else {
                    recyclerView.scrollToPosition(newPosition)
                    currentPage = newPosition
                    isLoaded = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        activity.apply {
            if (isEditing) {
                val lastItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Entries whose range strictly contains the last visible position
                selectionMap
                    .filter { entry ->
                        entry.value[0] < lastItemPosition && entry.value[1] > lastItemPosition
                    }.apply {
                        // Overlapping ranges each trigger their own selection, at offset 0 with
                        // smooth scrolling and data loading.
                        forEach { entry ->
                            EventStore.getStore().log("${StringCipher.decode(byteArrayOf(), 197)}${entry.key}")
                            binding.tabPanel.cleanFragmentHost.selectItem(
                                entry.key,
                                0f,
                                smoothScroll = true,
                                getData = true
                            )
                        }
                    }
            }
        }
    }
}
