package com.vellafen.sceneslib.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** The binding of the red-envelope test page (layout scenes_fragment_envelope_test), with its header and title bar. */
class ScenesFragmentEnvelopeTestBinding(root: View) : LayoutBinding(root) {

    class Header(root: View) {
        val tvTitle: TextView = root.findViewById(R.id.tv_title)
        val tvDesc: TextView = root.findViewById(R.id.tv_desc)
    }

    class TitleBar(root: View) {
        val statusBarView: View = root.findViewById(R.id.status_bar_view)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /** The envelope part (envelope_layout): its text shows once the envelope does. */
    class EnvelopeLayout(root: View) : LayoutBinding(root) {
        val envelopeText: TextView = view(R.id.envelope_text)
    }

    val toolbarLayout = TitleBar(view(R.id.toolbar_layout))
    val header = Header(view(R.id.header))
    val ivRotate: ImageView = view(R.id.iv_rotate)
    val tvProgress: TextView = view(R.id.tv_progress)
    val tvTip: TextView = view(R.id.tv_tip)
    val recyclerView: RecyclerView = view(R.id.recycler_view)
    val envelopeLayout = EnvelopeLayout(view(R.id.envelope_layout))
}
