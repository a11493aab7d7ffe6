package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The gallery's horizontal strip: one item snaps to the centre, and when a scroll comes to rest the
 * centred item becomes [currentPosition] and is reported to [onItemSelectedListener].
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View?, position: Int)
    }

    var currentPosition = 0
    var onItemSelectedListener: OnItemSelectedListener? = null
    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centre = snapHelper.findSnapView(this@GalleryLayoutManager) ?: return
                    select(getPosition(centre))
                }
            }
        })
    }

    /** Makes [position] the current item and reports it. */
    fun select(position: Int) {
        currentPosition = position
        val view = recyclerView ?: return
        onItemSelectedListener?.onItemSelected(view, findViewByPosition(position), position)
    }
}
