package com.lib.common.base.util.ext

import android.content.Context
import app.ui.toast.Toaster

/** Shows the message to the user as a toast (the context names the caller's page). */
fun showMessage(context: Context, message: CharSequence) = Toaster.showToast(message)
