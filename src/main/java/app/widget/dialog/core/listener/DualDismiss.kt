package app.widget.dialog.core.listener

/** A dialog's two ways out: confirmed or dismissed. */
interface DualDismiss {
    fun onConfirm()
    fun onDismiss()
}
