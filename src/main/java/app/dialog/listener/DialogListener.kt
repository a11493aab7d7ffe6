/*
 * Callbacks for dialog lifecycle events, which DialogEventConsumer calls based on ad status
 * ordinals.
 */
package app.dialog.listener

interface DialogListener {

    fun onShow()
    fun onCancel()
    fun onConfirm()
    fun onClick()
    fun onClose()
    fun onError(error: String)

    fun onLoadSuccess()
}
