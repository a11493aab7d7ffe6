package com.mc.cpyr.module_phrase.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

// The quiz's hint: a marker laid over the right answer's cell; touching it takes it away.
class PhraseGuide {

    fun showGuide(container: ViewGroup, anchor: View): View {
        val anchorAt = IntArray(2)
        val containerAt = IntArray(2)
        anchor.getLocationInWindow(anchorAt)
        container.getLocationInWindow(containerAt)
        val marker = View(container.context)
        marker.setBackgroundColor(0x664CAF50)
        marker.x = (anchorAt[0] - containerAt[0]).toFloat()
        marker.y = (anchorAt[1] - containerAt[1]).toFloat()
        marker.setOnClickListener { container.removeView(it) }
        container.addView(marker, FrameLayout.LayoutParams(anchor.width, anchor.height))
        return marker
    }
}
