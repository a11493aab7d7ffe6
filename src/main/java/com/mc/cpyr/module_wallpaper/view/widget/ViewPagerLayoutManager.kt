package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.popup.PageScrollCallback
import app.wallpaper.popup.PagerScrollListener

/**
 * A vertical list that stops on whole pages: when a scroll settles, the page in view goes to [pageCallback]'s
 * onPageSelected; pages that come into view are reported through PagerScrollListener.
 */
class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null
    var pageCallback: PageScrollCallback? = null

    /** The last scroll's distance: at or above 0 while moving on to later pages. */
    var scrollOffset = 0

    fun getItemPosition(view: View): Int = getPosition(view)

    fun getPageState(): Int = recyclerView?.scrollState ?: RecyclerView.SCROLL_STATE_IDLE

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(PagerScrollListener(this))
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val page = snapHelper.findSnapView(this) ?: return
            pageCallback?.onPageSelected(getPosition(page), false)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollOffset = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
