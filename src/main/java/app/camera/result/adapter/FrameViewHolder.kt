/*
 * Wraps a view in a RecyclerView holder. Its create function builds a bare FrameLayout that fills
 * the parent, has a fresh id and does not save its state, and serves as an empty container that
 * other code fills later.
 */
package app.camera.result.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class FrameViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): FrameViewHolder {
            return FrameViewHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Each container gets its own runtime id instead of one taken from a layout file.
                id = View.generateViewId()
                // 禁用View状态保存与恢复
                isSaveEnabled = false
            })
        }
    }
}
