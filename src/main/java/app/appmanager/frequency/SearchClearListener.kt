/*
 * Click handler that collapses the search bar by animating the search input's width from 333dp
 * down to 120dp over 400 ms. A ConsoleListFragment listener receives the reset steps, which clear
 * and unfocus the input, show the middle text and search button, hide the close button and close
 * the keyboard.
 */
package app.appmanager.frequency

import android.animation.ValueAnimator
import android.view.View
import app.crypto.StringCipher as ViewHelper
import app.di.mmkv.AppComponentHolder
import it.d.xsc.AppManagerActivity

public class SearchClearListener(
    val searchBar: AppManagerActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The reset steps are kept in a lambda here and handed to the animator listener instead of
        // being run at once.
        val finishAction: () -> Unit = {
            searchBar.searchInput.clearFocus()
            searchBar.searchInput.setText("")
            searchBar.middleTextLayout.setVisibility(View.VISIBLE)
            searchBar.searchCloseButton.setVisibility(View.GONE)
            searchBar.searchButton.setVisibility(View.VISIBLE)

            searchBar.hideSoftInput(searchBar.window?.peekDecorView()?.windowToken)
        }

        // dp to px: the search input shrinks from 333dp to 120dp
        val expandedWidth = (ViewHelper.displayMetrics(byteArrayOf(), 43, AppComponentHolder.baseAppComponent.context().resources).density * 333.0f + 0.5f).toInt()
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.625, 120dp
        // becomes 315.5, which gives 315 px.
        val collapsedWidth = (ViewHelper.displayMetrics(byteArrayOf(), 43, AppComponentHolder.baseAppComponent.context().resources).density * 120.0f + 0.5f).toInt()

        val animator = ValueAnimator.ofInt(expandedWidth, collapsedWidth)
        animator.duration = 400
        animator.addUpdateListener(LayoutWidthUpdater(searchBar))
        animator.addListener(ConsoleListFragment(finishAction))
        animator.start()
    }
}
