package app.common.widget.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose view is its binding's ([onCreateBinding]), or else its layout ([layoutId]);
 * the window spans the screen's width and sits where [getStyleRes] (a Gravity) says.
 */
abstract class BaseFragment : DialogFragment() {

    open val layoutId: Int get() = 0

    open fun getStyleRes(): Int = android.view.Gravity.CENTER

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /** Called when the dialog is hidden. */
    open fun onHidden() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateBinding(inflater, container)?.root ?: inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(getStyleRes())
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden()
    }
}
