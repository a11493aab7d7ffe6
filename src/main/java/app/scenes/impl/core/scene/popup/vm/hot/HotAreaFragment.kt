package app.scenes.impl.core.scene.popup.vm.hot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A step layer over the pop-up page (its hot area, its guide): it covers the page, and a tap on it ends the step
 * ([callback], once).
 */
class HotAreaFragment : Fragment() {

    var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener {
                val done = callback
                callback = null
                done?.invoke()
            }
        }
}
