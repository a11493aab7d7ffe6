package app.base.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose view is its binding ([createBinding], made from the layout [getLayoutResId] names),
 * placed where [getGravity] says; [onViewReady] runs once the view is made. The result code is the
 * app's dialog base's (app.process.MenuViewModel.ui.app.autosize.tracker.BaseFragment).
 */
abstract class BaseFragment : app.process.MenuViewModel.ui.app.autosize.tracker.BaseFragment() {

    abstract fun getLayoutResId(): Int

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    open fun getGravity(): Int = android.view.Gravity.CENTER

    abstract fun onViewReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(getGravity())
    }
}
