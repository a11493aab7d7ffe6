package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** Binding of layout popup_ad: a pop-up page's ad container and the cover over it until the ad shows. */
class PopupAdBinding(root: View) : LayoutBinding(root) {
    val adContainer: FrameLayout = view(R.id.popup_ad_container)
    val coverView: View = view(R.id.popup_ad_cover)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PopupAdBinding(inflater.inflate(R.layout.popup_ad, parent, attach))
    }
}
