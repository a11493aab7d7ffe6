package app.main.feature.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import app.model2.Token
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** One app entry of the "mine" menu (layout mine_item_menu_apk): its animated or still icon, and its badge from the entry. */
class MineItemMenuApkBinding(root: View) : LayoutBinding(root) {
    val icon: LottieAnimationView = view(R.id.icon)
    val staticIcon: ImageView = view(R.id.static_icon)
    val badge: TextView = view(R.id.badge)

    private var data: Token? = null

    fun setData(data: Token?) {
        this.data = data
        showBadge(badge, data)
    }

    fun getData(): Token? = data
}
