package app.ui.main.scenes.res.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** The binding of the pop-up's result page (layout nf_fragment_scenes_result): its animation and texts. */
open class FragmentScenesResultBinding(root: android.view.View) : LayoutBinding(root) {
    val animationView: LottieAnimationView = view(R.id.animation_view)
    val titleView: TextView = view(R.id.title_view)
    val subtitleView: TextView = view(R.id.subtitle_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScenesResultBinding {
            val root = inflater.inflate(R.layout.nf_fragment_scenes_result, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentScenesResultBinding(root)
        }
    }
}
