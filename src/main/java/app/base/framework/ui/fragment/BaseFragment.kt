package app.base.framework.ui.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The dialog base under the hook names its toast dialog (app.lottery.dialog.ToastDialogFragment) overrides:
 * the binding from [onCreateDataBinding], the background from [createProgressDrawable], [onDialogCancel] when
 * the dialog is cancelled; the window's height is the subclass's getDialogHeight().
 */
abstract class BaseFragment : app.framework.ui.common.dialog.BaseFragment() {
    abstract fun onCreateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun createProgressDrawable(): Drawable? = null

    open fun onDialogCancel() {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateDataBinding(inflater, container)

    override fun getBackgroundDrawable(): Drawable? = createProgressDrawable()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDialogCancel()
    }
}
