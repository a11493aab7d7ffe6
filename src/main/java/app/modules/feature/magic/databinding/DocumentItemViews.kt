package app.modules.feature.magic.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.airbnb.lottie.LottieAnimationView

/** The toast dialog's views (layout lottery_dialog_toast): its animation over its message. */
class DocumentItemViews(root: View) : LayoutBinding(root) {
    val animationView: LottieAnimationView = view(R.id.animationView)
    val messageView: TextView = view(R.id.messageView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DocumentItemViews(inflater.inflate(R.layout.lottery_dialog_toast, parent, attach))
    }
}
