/*
 * Binds ShortcutItem entries to a list row showing an icon and a text line. The multitype
 * framework calls onCreateViewHolder to inflate the row and build an ApkViewHolder, then calls
 * onBindViewHolder to fill it from each item.
 */
package app.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R.layout as AdLayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ItemIds
import app.shortcut.db.ShortcutItem
import com.drakeet.multitype.ItemViewBinder

class ApkAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout parameters are applied.
        val view = inflater.inflate(AdLayoutIds.nf_item_scenes_pre_apk, group, false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val apkHolder = holder as ApkViewHolder
        // Both casts throw ClassCastException unless this binder is registered only for
        // ShortcutItem rows built by this class; the text view named for size is given the item's
        // category.
        val shortcutItem = data as ShortcutItem
        // icon
        apkHolder.iconView.setImageDrawable(shortcutItem.icon)
        // size
        apkHolder.sizeView.text = shortcutItem.category
    }

    /**
     * The views are looked up once per holder and reused on every rebind.
     */
    inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById(ItemIds.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(ItemIds.apk_size_tv)
    }
}
