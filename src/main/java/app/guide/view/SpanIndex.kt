package app.guide.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** StaggeredGridLayoutManager.LayoutParams.getSpanIndex under its shrunk name. */
fun StaggeredGridLayoutManager.LayoutParams.OO(): Int = spanIndex
