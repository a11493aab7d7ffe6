package app.ui.search

import android.animation.ValueAnimator
import app.view.search.SearchBar

/** Sets the search input's width to the animated value. */
class SearchBarUpdateListener(private val searchBar: SearchBar) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        searchBar.searchInput.layoutParams.width = animation.animatedValue as Int
        searchBar.searchInput.requestLayout()
    }
}
