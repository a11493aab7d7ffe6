package app.feature.popup.lock.screen.widget.overlay

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A pop-up window set up field by field: its view is [contentView] or, when that is null, [layoutId]
 * inflated; [build] makes the window and hands its view to [contentListener]; [showAt] shows it below an anchor.
 */
class FogController {

    /** Binds the pop-up's own views (its close button) once its view is made. */
    interface Listener {
        fun bindCloseButton(rootView: View, controller: FogController)
    }

    var cancelable = true
    var context: Context? = null
    var contentView: View? = null
    var layoutId = 0
    var focusable = false
    var contentListener: Listener? = null
    var dismissListener: PopupWindow.OnDismissListener? = null
    var window: PopupWindow? = null

    fun build(): FogController {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutId, null, false)
        contentView = view
        window = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable).apply {
            isOutsideTouchable = cancelable
            setBackgroundDrawable(ColorDrawable(0))
            setOnDismissListener(dismissListener)
        }
        contentListener?.bindCloseButton(view, this)
        return this
    }

    fun isShowing(): Boolean = window?.isShowing == true

    /** Shows the pop-up below [anchor], moved by [xOffset] and [yOffset] pixels. */
    fun showAt(anchor: View, xOffset: Int, yOffset: Int) {
        window?.showAsDropDown(anchor, xOffset, yOffset)
    }

    fun dismiss() {
        window?.dismiss()
    }

    /** The close button's name for [dismiss]. */
    fun hide() = dismiss()
}
