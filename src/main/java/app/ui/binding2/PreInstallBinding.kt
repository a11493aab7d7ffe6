package app.ui.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The binding of the pre-install pop-up page (layout nf_fragment_scenes_pre_app_install): the app, texts and button. */
open class PreInstallBinding(root: android.view.View) : LayoutBinding(root) {
    val container: ViewGroup = view(R.id.content_layout)
    val iconView: ImageView = view(R.id.icon_view)
    val labelView: TextView = view(R.id.label_view)
    val titleView: TextView = view(R.id.title_view)
    val subtitleView: TextView = view(R.id.subtitle_view)
    val actionButton: TextView = view(R.id.action_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PreInstallBinding {
            val root = inflater.inflate(R.layout.nf_fragment_scenes_pre_app_install, parent, false)
            if (attachToParent) parent?.addView(root)
            return PreInstallBinding(root)
        }
    }
}
