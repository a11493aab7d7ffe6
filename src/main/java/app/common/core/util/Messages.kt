package app.common.core.util

import app.ui.toast.Toaster

// Shows a short message to the user.
object Messages {
    fun show(text: String) = Toaster.showToast(text)
}
