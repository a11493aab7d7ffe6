/*
 * Attaches the home header overlay once the header has a layout: the listener removes itself,
 * removes the fragment's current overlay, then builds a new one from the header layout and title
 * and stores it back on the fragment.
 */
package app.home.header

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.mmkv.AppComponentHolder
import app.protect.ReflectCalls

class HeaderLayoutListener(private val owner: HomeHeaderFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregistering first means this listener runs only once for each time it is added.
        v.removeOnLayoutChangeListener(this)

        owner.getViewModel().removeFromParent(owner.mOverlayView)
        val vm = owner.getViewModel()
        val headerBg: ConstraintLayout = owner.getBinding().headerLayout
        val title: TextView = owner.getBinding().titleView
        val ctx = AppComponentHolder.baseAppComponent.appContext().resources
        // Both values scale a dp amount by screen density and add 0.5 before truncating to Int; at
        // density 2.0 this gives -60 + 0.5 = -59.5, truncated to -59, and the 10 below becomes 20.
        val backdropAlpha = (ReflectCalls.displayMetricsOf(byteArrayOf(), 43, ctx).density * (-30.0f) + 0.5f).toInt()
        val offsetTop = (ReflectCalls.displayMetricsOf(byteArrayOf(), 43, AppComponentHolder.baseAppComponent.appContext().resources).density * 10.0f + 0.5f).toInt()
        owner.mOverlayView = vm.addOverlay(headerBg, title, backdropAlpha, offsetTop, 100.0f)
    }
}
