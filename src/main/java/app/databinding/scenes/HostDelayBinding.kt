package app.databinding.scenes

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One host's delay row (layout scenes_item_host_delay): icon, title, loading, delay and count. */
class HostDelayBinding(root: View) : LayoutBinding(root) {
    val icon: ImageView = view(R.id.icon)
    val title: TextView = view(R.id.title)
    val loading: ProgressBar = view(R.id.loading)
    val delayText: TextView = view(R.id.delay_text)
    val countText: TextView = view(R.id.count_text)
}
