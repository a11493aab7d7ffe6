package app.guide.view

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceItemDecoration(
    private var space: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Even columns keep their left edge, odd columns their right edge
        if (layoutParams.OO() % 2 == 0) {
            outRect.left = 0
            outRect.right = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                space.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt() / 2
        } else {
            outRect.left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                space.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt() / 2
            outRect.right = 0
        }
        outRect.bottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            space.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

}
