/*
 * A SwipeRefreshLayout that also builds an empty-state view and an error-state view from styled
 * attributes, and routes taps on them to onReloadingListener as an empty reload or an error
 * reload. onMeasure and onLayout handle any child that is one of these two views themselves: they
 * size it within the padding and center it horizontally below the top padding. Each setRefreshing
 * call hides both state views. The restoringState flag suppresses that hiding while
 * onRestoreInstanceState runs.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.router2.AdEntry
import app.router2.Ids
import cn.umvandroiduq.ptctsalloy.R.styleable as Styleable
import app.core.ui.view.util.ext.hide
import loadingstate.api.callback.OnReloadingListener

class SwipeRefreshLoadingStateLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    val clickListener: View.OnClickListener
    var emptyView: StateViewHolder
    var errorView: StateViewHolder
    var onReloadingListener: OnReloadingListener? = null
    /**
     * True only inside onRestoreInstanceState, so that setRefreshing calls made during the restore
     * skip updateStateViews.
     */
    var restoringState: Boolean = false

    init {
        // Values come from the XML attrs first, then from the theme attribute
        // AdEntry.loadingStateStyle, with no default style resource (0).
        val a = context.obtainStyledAttributes(attrs, Styleable.SwipeRefreshLoadingStateLayout,
                AdEntry.loadingStateStyle, 0)
        // Both layouts fall back to the same resource, but each is inflated separately, so the two
        // holders never share a view.
        val emptyLayout = a.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
                Ids.sls__layout_state_view)
        val errorLayout =
                a.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
                        Ids.sls__layout_state_view)
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as the parent and attachToRoot false makes the root get layout
        // params from generateLayoutParams(attrs). onLayout relies on that when it casts them.
        emptyView = StateViewHolder(layoutInflater.inflate(emptyLayout, this, false))
        errorView = StateViewHolder(layoutInflater.inflate(errorLayout, this, false))
        // The clicked view is matched by equality against each root. A view matching neither root
        // does nothing, and a null listener ignores the tap.
        clickListener = View.OnClickListener { view ->
            if (view == emptyView.rootView) {
                onReloadingListener?.onEmptyReload()
            } else if (view == errorView.rootView) {
                onReloadingListener?.onErrorReload()
            }
        }
        emptyView.rootView.setOnClickListener(clickListener)
        errorView.rootView.setOnClickListener(clickListener)
        // A value of 0 means the attribute is absent, so the layout's own icon stays. iconView is
        // null when the layout has no android.R.id.icon.
        val emptyIcon = a.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (emptyIcon != 0) {
            emptyView.iconView?.setImageResource(emptyIcon)
        }
        val emptyText = a.getText(Styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // Null or empty text keeps whatever text the inflated layout already has.
        if (emptyText != null && emptyText.isNotEmpty()) {
            emptyView.textView?.text = emptyText
        }
        val errorIcon = a.getResourceId(Styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIcon != 0) {
            errorView.iconView?.setImageResource(errorIcon)
        }
        val errorText = a.getText(Styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (errorText != null && errorText.isNotEmpty()) {
            errorView.textView?.text = errorText
        }
        a.recycle()
        // Turns off saving and restoring this view's state, both directly and when the parent
        // dispatches it.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        // Both state views start hidden.
        updateStateViews()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only this class's nested LayoutParams pass. Other params are wrapped by
        // generateLayoutParams(p), which keeps width and height but starts the margins at zero.
        return p != null && p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (!checkLayoutParams(p)) LayoutParams(p) else p
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Hides both views unconditionally. It runs at construction and on every setRefreshing outside
     * a restore.
     */
    fun updateStateViews() {
        (emptyView.rootView).hide()
        (errorView.rootView).hide()
    }

    // State views are centered horizontally and placed below the top padding.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = measuredWidth
        val height = measuredHeight
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child == emptyView.rootView || child == errorView.rootView) {
                // The cast assumes the params came from this class, as inflation here provides.
                val params = child.layoutParams as LayoutParams
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                val dx = width - childWidth
                // Example: width 1080 and child 600 give dx 480 and x 240. A child as wide or
                // wider gets x 0. paddingLeft is not added, but leftMargin is.
                val x = if (dx > 0) dx / 2 else 0
                child.layout(x + params.leftMargin, paddingTop + params.topMargin,
                        x + params.leftMargin + childWidth,
                        paddingTop + params.topMargin + childHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child == emptyView.rootView || child == errorView.rootView) {
                val params = child.layoutParams
                val widthSpec: Int
                val heightSpec: Int
                // MATCH_PARENT forces the child to exactly the available size. Anything else lets
                // the child pick up to that size.
                widthSpec = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                heightSpec = if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
                var maxWidth = measuredWidth - paddingLeft - paddingRight
                // This runs after super.onMeasure, so measuredWidth and measuredHeight are already
                // this layout's size. For example, 1080 minus 16 padding on each side leaves 1048.
                var maxHeight = measuredHeight - paddingTop - paddingBottom
                val childWidthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, widthSpec)
                val childHeightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, heightSpec)
                child.measure(childWidthSpec, childHeightSpec)
            }
        }
    }

    // Keeps the current refreshing state without touching the state views.
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // Reads the live refreshing state before super restores, then reapplies it afterwards, so
        // the restored value never overrides it.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        if (!restoringState) {
            updateStateViews()
        }
    }

    class StateViewHolder(val rootView: View) {
        /**
         * Stays null when the root lacks the standard text1 or icon ids, so every caller uses safe
         * calls.
         */
        var iconView: ImageView? = null
        var textView: TextView? = null

        init {
            textView = rootView.findViewById(android.R.id.text1)
            iconView = rootView.findViewById(android.R.id.icon)
        }
    }

    /**
     * These are margin params because onLayout adds leftMargin and topMargin to each state view's
     * position.
     */
    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
