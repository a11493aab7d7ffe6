package ui.folder.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.status.folder.FolderAdapter
import model.ItemGroup

/** The gallery picker's folder list: drops down under the title, one row a folder ([adapter]). */
class FolderPopup(activity: Activity, folders: List<Any>) : PopupWindow(activity) {

    @Suppress("UNCHECKED_CAST")
    val adapter = FolderAdapter(activity, folders as List<ItemGroup>)

    init {
        contentView = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@FolderPopup.adapter
        }
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = activity.resources.displayMetrics.heightPixels * 3 / 5
        setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
        isFocusable = true
        isOutsideTouchable = true
    }

    fun setOnDismisListener(listener: OnDismissListener) = setOnDismissListener(listener)
}
