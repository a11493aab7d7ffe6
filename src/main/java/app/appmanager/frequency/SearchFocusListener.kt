/*
 * On a focus change, while the search input is focused, the search bar width is animated from
 * 120dp to 333dp over 400 ms, and a lambda that hides the middle text and search button and shows
 * the close button is handed to FogViewHolder.
 */
package app.appmanager.frequency

import android.animation.ValueAnimator
import android.view.View
import it.d.xsc.AppManagerActivity

class SearchFocusListener(val searchBar: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The input's own focus state is checked instead of hasFocus, so losing focus starts no
        // animation.
        if (searchBar.searchInput.isFocused) {
            val listener = {
                searchBar.middleTextLayout.visibility = View.GONE
                searchBar.searchButton.visibility = View.GONE
                searchBar.searchCloseButton.visibility = View.VISIBLE
            }
            val animator = ValueAnimator.ofInt(120.dp, 333.dp).setDuration(400)

            // 添加动画更新监听器
            val widthUpdater = WidthAnimationUpdater(searchBar)
            animator.addUpdateListener(widthUpdater)
            animator.addListener(FogViewHolder(listener))

            animator.start()
        }
    }

}
