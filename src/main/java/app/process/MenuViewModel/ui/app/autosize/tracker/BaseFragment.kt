package app.process.MenuViewModel.ui.app.autosize.tracker

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The base of the app's dialogs (AdDialogFragment): the subclass gives its binding, window background
 * and size; [onFirstShow] runs the first time the dialog shows; a result code is kept for the dialog's
 * request code.
 */
abstract class BaseFragment : DialogFragment() {
    private var shown = false

    var resultCode = 0
        private set

    open fun getBackground(): Drawable? = null

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getRequestCode(): Int = 0

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun onFirstShow() {}

    fun setResult(code: Int) {
        resultCode = code
    }

    fun setResultCode(code: Int) = setResult(code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)?.root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackground()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getDialogWidth(), getDialogHeight())
        }
        if (!shown) {
            shown = true
            onFirstShow()
        }
    }
}
