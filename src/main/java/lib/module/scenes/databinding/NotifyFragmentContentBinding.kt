package lib.module.scenes.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/** The binding of the notification cleaner's list page (layout notify_fragment_content). */
class NotifyFragmentContentBinding(root: View) : LayoutBinding(root) {
    val titleBar: NewTitleBar = view(R.id.title_bar)
    val manageBtn: View = view(R.id.manage_btn)
    val manageIv: ImageView = view(R.id.manage_iv)
    val contentLayout: View = view(R.id.content_layout)
    val recyclerView: RecyclerView = view(R.id.recycler_view)
    val emptyLayout: View = view(R.id.empty_layout)
    val cleanTv: TextView = view(R.id.clean_tv)
    val lottieView: LottieAnimationView = view(R.id.lottie_view)
}
