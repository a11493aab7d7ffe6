package app.open.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feedback.model.LinkedTextFormatter
import app.lib.scenes.databinding.LayoutBinding
import app.open.module.R

/** The welcome page's binding (layout open_dialog_welcome): its title and hint follow the view model's texts. */
class RecyclerBase(root: View) : LayoutBinding(root) {
    val titleText: TextView = view(R.id.open_welcome_title)
    val contentText: TextView = view(R.id.open_welcome_content)
    val permissionList: RecyclerView = view(R.id.open_welcome_permissions)
    val cancelButton: TextView = view(R.id.open_welcome_cancel)
    val confirmButton: TextView = view(R.id.open_welcome_confirm)

    fun setViewModel(model: LinkedTextFormatter) {
        val owner = lifecycleOwner ?: return
        model.primaryClicks.observe(owner) { titleText.text = it }
        model.secondaryClicks.observe(owner) { contentText.text = it }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            RecyclerBase(inflater.inflate(R.layout.open_dialog_welcome, parent, attach))
    }
}
