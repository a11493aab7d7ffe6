package app.framework.ui.common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The base of the permission dialogs (app.ui.permission.PermissionDialogFragment): the subclass gives
 * its binding, its background and its height; [onInitView] runs once its view is made.
 */
abstract class BaseFragment : DialogFragment() {
    /** The window's height, in px. */
    abstract fun getDialogHeight(): Int

    /** The height with the whole content shown, in px; the window takes it when the content needs more than [getDialogHeight]. */
    open fun getFullHeight(): Int = getDialogHeight()

    open fun getBackgroundDrawable(): Drawable? = null

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onInitView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
        val content = view
        val needed = content?.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(it.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
            it.measuredHeight
        } ?: 0
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (needed > getDialogHeight()) getFullHeight() else getDialogHeight())
    }
}
