/*
 * Base fragment that observes its view model's UI events from onCreate, calls onFirstResume once,
 * and shows messages as toasts; subclasses provide the view model.
 */
package app.ui.base3

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.common.LotteryConfig.ui.fragment.BaseLayoutFragment
import app.ui.toast.Toaster as ToastHelper

abstract class BaseFragment : BaseLayoutFragment() {

    open fun onFirstResume() {

    }

    /**
     * Set on the first onResume; a plain field, so a recreated instance fires onFirstResume again.
     */
    private var resumed = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context has to be of this activity type
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().uiEvents.observe(this, EventObserver<Any?>(this))

    }

    override fun onResume() {
        super.onResume()
        if (!resumed) {
            resumed = true
            onFirstResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses release view-bound objects here; the base version does nothing.
        releaseResources()
    }

    override fun releaseResources() {

    }

    open fun showMessage(text:String){
        ToastHelper.showToast(text)
    }

    abstract fun getViewModel():BaseViewModel
}
