/*
 * Shows short, centred toasts from a custom layout inflated with the application context.
 * postToast goes through a main-thread Handler, so it can be called from any thread; show and
 * showToast run on the caller's thread.
 */
package app.ui.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.common.R
import app.base.common.core.appContext

object Toaster {

    // Handler bound to the main thread, created on first use
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun postToast(text: CharSequence?) {
        mainHandler.post { showToast(text) }
    }

    fun show(text: CharSequence?) = showToast(text)

    fun showToast(text: CharSequence?) {
        // Null text shows nothing, but empty text still shows a toast.
        text ?: return

        val toast = Toast(appContext)
        // The inflated root is cast to TextView, so the layout's root view must be a TextView.
        val costomToastView = LayoutInflater.from(appContext).inflate(
            R.layout.base_black_toast,
            null
        )

        (costomToastView as TextView).text = text
        toast.view = costomToastView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
