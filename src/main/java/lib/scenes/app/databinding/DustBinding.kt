package lib.scenes.app.databinding

import android.view.View
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/** The binding of the dust-clean page (layout dust_fragment). */
class DustBinding(root: View) : LayoutBinding(root) {
    val titleView: NewTitleBar = view(R.id.title_view)
    val topBackground: View = view(R.id.top_background)
    val ivScan: LottieAnimationView = view(R.id.iv_scan)
    val ivFinish: LottieAnimationView = view(R.id.iv_finish)
    val ivNext: LottieAnimationView = view(R.id.iv_next)
    val tabItem: TextView = view(R.id.tab_item)
    val tabThreeText: TextView = view(R.id.tab_three_text)
    val tabFourText: TextView = view(R.id.tab_four_text)
    val indicator: View = view(R.id.indicator)
    val tvTip: TextView = view(R.id.tv_tip)
    val statusText: TextView = view(R.id.status_text)
    val hintText: TextView = view(R.id.hint_text)
    val overlayView: View = view(R.id.overlay_view)
    val resultLayout: View = view(R.id.result_layout)
    val primaryAnimation: LottieAnimationView = view(R.id.primary_animation)
    val secondaryAnimation: LottieAnimationView = view(R.id.secondary_animation)
}
