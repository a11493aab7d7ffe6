/*
 * Frame callback that sets the fragment as its binding's lifecycle owner.
 */
package app.ui.base3

import android.view.Choreographer

class BindingFrameCallback(val fragment: BindingFragment<*>) :Choreographer.FrameCallback{
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.setLifecycleOwner(fragment)
    }

}
