package app.scenes.lib.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The speed report header (layout scenes_fragment_landing_header_report). */
class ReportHeaderBinding(root: View) : LayoutBinding(root) {
    val view: TextView = view(R.id.view)
    val titleText: TextView = view(R.id.titleText)
    val remainingText: TextView = view(R.id.remainingText)
    val estimateText: TextView = view(R.id.estimateText)
    val text5: TextView = view(R.id.text5)
    val text6: TextView = view(R.id.text6)
    val text7: TextView = view(R.id.text7)
    val bonusText: TextView = view(R.id.bonusText)
    val container: ViewGroup = view(R.id.container)
    val container2: View = view(R.id.container2)
    val actionText: TextView = view(R.id.actionText)
}
