package app.common.widget.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose view is its binding's ([createBinding], by default [onCreateBinding]), or else its layout
 * ([layoutId]); the window spans the screen's width and sits where [getStyleRes] (a Gravity) says. The dialog
 * style and theme are [getStyleResId] and [getThemeResId], its window background [getBackgroundDrawable].
 * (Also app.base.core.view.dialog.BaseFragment.)
 */
abstract class BaseFragment : DialogFragment() {

    open val layoutId: Int get() = 0

    open fun getStyleRes(): Int = android.view.Gravity.CENTER

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = onCreateBinding(inflater, container)

    /** A DialogFragment style (STYLE_NORMAL, STYLE_NO_TITLE, ...) and a theme resource (0: the default). */
    open fun getStyleResId(): Int = STYLE_NORMAL

    open fun getThemeResId(): Int = 0

    /** The window's background; null keeps the theme's. */
    open fun getBackgroundDrawable(): Drawable? = createBackgroundDrawable()

    /** The window's background, in the form the recycle bin's dialog makes it. */
    open fun createBackgroundDrawable(): Drawable? = null

    /** Loads the dialog's data once its view stands. */
    open fun initData() {}

    /** Called when the dialog is resumed. */
    open fun onResumeView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(getStyleResId(), getThemeResId())
    }

    override fun onResume() {
        super.onResume()
        onResumeView()
    }

    /** Called when the dialog is hidden. */
    open fun onHidden() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.root ?: inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(getStyleRes())
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden()
    }
}
