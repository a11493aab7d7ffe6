package lib.feature.scenes.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The binding of the notification cleaner's cover page (layout notify_fragment_cover). */
class NotifyFragmentCoverBinding(root: View) : LayoutBinding(root) {
    val notifyButton: TextView = view(R.id.notify_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotifyFragmentCoverBinding =
            DataBindingUtil.inflate(inflater, R.layout.notify_fragment_cover, parent, attachToParent)
    }
}
