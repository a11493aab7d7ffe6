/*
 * Serves as a callback that subscribes the gold view to an animation LiveData for the owner's
 * lifecycle.
 */
package app.ui.cashprogress

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldObserveBinder(val lifecycleOwner: LifecycleOwner, val goldView: MySelfGoldView, startX: Float) : (MutableLiveData<*>) -> Unit {
    override fun invoke(p1: MutableLiveData<*>) {
        // The observer keeps this binder to reach goldView.
        p1.observe(lifecycleOwner, GoldObserver<Any?>(this))
    }
}
