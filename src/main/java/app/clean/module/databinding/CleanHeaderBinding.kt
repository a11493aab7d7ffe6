package app.clean.module.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** The WeChat / QQ page's header (layout cleanup_tencent_clean_header): title bar, animation and the size texts. */
open class CleanHeaderBinding(root: View) : LayoutBinding(root) {
    /** The included title bar. */
    class Header(root: View) {
        val background: View = root.findViewById(R.id.headerBar)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    val header = Header(root)
    val background: View = view(R.id.background)
    val animationView: LottieAnimationView = view(R.id.animationView)
    val sizeText: TextView = view(R.id.sizeText)
    val extraText: TextView = view(R.id.extraText)
}
