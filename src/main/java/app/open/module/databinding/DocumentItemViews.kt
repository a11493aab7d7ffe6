package app.open.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.feedback.model.FeedbackInfo
import app.lib.scenes.databinding.LayoutBinding
import app.open.module.R

/** A permission row of the welcome page (layout open_item_welcome_permission): the item's icon, name and reason. */
class DocumentItemViews(root: View) : LayoutBinding(root) {
    val icon: ImageView = view(R.id.open_permission_icon)
    val name: TextView = view(R.id.open_permission_name)
    val desc: TextView = view(R.id.open_permission_desc)

    fun setItem(item: FeedbackInfo) {
        if (item.kind != 0) icon.setImageResource(item.kind) else icon.setImageDrawable(null)
        name.text = item.title
        desc.text = item.body
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DocumentItemViews(inflater.inflate(R.layout.open_item_welcome_permission, parent, attach))
    }
}
