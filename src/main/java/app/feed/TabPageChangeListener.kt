/*
 * Keeps a TabLayout in step with a ViewPager2. A page selection selects the matching tab and
 * forwards the position to the consumer. The last two scroll states are recorded so that
 * setScrollPosition during scrolling can tell a user drag from a jump that settles straight from
 * idle.
 */
package app.feed

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
  var tabLayout: TabLayout,
  val pageSelectedConsumer: Consumer<in Int>
) : OnPageChangeCallback() {
  var previousState = 0
  var currentState = 0
  override fun onPageScrollStateChanged(state: Int) {
    // Keeps the previous state, so the pair tells how a settle began.
    previousState = currentState
    currentState = state
  }

  override fun onPageSelected(position: Int) {
    val tab = tabLayout.getTabAt(position)
    // getTabAt returns null for a position with no tab, and the selection is then skipped.
    tab?.select()
    pageSelectedConsumer.accept(position)
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // Text updates unless the pager is settling after something other than a drag; for example,
    // settling straight from idle leaves it unchanged.
    val updateSelectedText = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING
    // The indicator is frozen only when settling follows idle directly; drag followed by settling
    // updates both.
    val updateIndicator = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState != ViewPager2.SCROLL_STATE_IDLE
    tabLayout.setScrollPosition(position, positionOffset, updateSelectedText, updateIndicator)
  }
}
