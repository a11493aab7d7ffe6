/*
 * Sets the gaps around each RecyclerView grid cell from one spacing value. The column comes from
 * the layout position modulo the span count, so every item is treated as filling exactly one span.
 * With includeEdge set, the outer edges get the full spacing too. Without it, only the gaps
 * between cells get spacing.
 */
package app.ads.status.folder

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    var spacing: Int,
    var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    var paint = Paint().apply {
        color = Color.WHITE
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view)
        // Worked example with spanCount 3 and spacing 30, edge case: column 0 gets left 30 and
        // right 10, column 1 gets left 20 and right 20, and column 2 gets left 10 and right 30.
        // Every gap then adds up to 30. Integer division can drop a pixel when spacing isn't a
        // multiple of spanCount.
        val column = position % spanCount

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets top spacing. Every row gets bottom spacing, so vertical gaps
            // equal the spacing once.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges and the same numbers, the columns get (0,20), (10,10) and (20,0), so
            // cells stay equal in width and the outer edges have no gap.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
