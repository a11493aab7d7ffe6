package app.lifecycle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** Binding of layout tab_container_fragment: the tab container page's area that holds the tab's page. */
class ContainerBinding(root: View) : LayoutBinding(root) {
    val tabContainer: FrameLayout = view(R.id.tab_container)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ContainerBinding(inflater.inflate(R.layout.tab_container_fragment, parent, attach))
    }
}
