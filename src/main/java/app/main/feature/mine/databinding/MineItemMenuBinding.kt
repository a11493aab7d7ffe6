package app.main.feature.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import app.model2.CacheRecord
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** One entry of the "mine" menu (layout mine_item_menu): its animated or still icon, and its badge from the entry. */
open class MineItemMenuBinding(root: View) : LayoutBinding(root) {
    val icon: LottieAnimationView = view(R.id.icon)
    val staticIcon: ImageView = view(R.id.static_icon)
    val badge: TextView = view(R.id.badge)

    private var data: CacheRecord? = null

    fun setData(data: CacheRecord?) {
        this.data = data
        showBadge(badge, data)
    }

    fun getData(): CacheRecord? = data
}

/** An entry's badge: its label, else its count, hidden while it has neither. */
internal fun showBadge(badge: TextView, data: CacheRecord?) {
    val text = when {
        data == null -> ""
        data.label.isNotEmpty() -> data.label
        data.count != 0 -> data.count.toString()
        else -> ""
    }
    badge.text = text
    badge.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}
