package app.widget.recycler.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.base.core.decoration.spacing.SpacingDrawer

/** Spaces a list's items as its [drawer] says; with no drawer the items touch. */
class ItemSpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    var drawer: SpacingDrawer? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        drawer?.getItemOffsets(outRect) ?: outRect.set(0, 0, 0, 0)
    }
}
