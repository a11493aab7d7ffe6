package app.scenes.impl.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** Binding of layout nf_fragment_scenes: the pop-up scenes' host page (its ad box, entry, hot area, overlay, step box). */
class NfFragmentScenesBinding(root: View) : LayoutBinding(root) {
    val adContainer: FrameLayout = view(R.id.nf_ad_container)
    val entryView: View = view(R.id.nf_entry_view)
    val hotAreaView: View = view(R.id.nf_hot_area_view)
    val overlayView: View = view(R.id.nf_overlay_view)
    val fragmentContainer: FrameLayout = view(R.id.nf_fragment_container)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NfFragmentScenesBinding(inflater.inflate(R.layout.nf_fragment_scenes, parent, attach))
    }
}
