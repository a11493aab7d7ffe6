/*
 * Centred, wrap-content loading dialog with an optional message line. setMessage may be called
 * before the dialog is created: the text is stored and then applied in onCreate, once the message
 * view exists.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.common.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    private var message: String? = null
    private var messageView: TextView? = null

    fun setMessage(msg: String?) {
        message = msg
        messageView?.apply {
            // A null or empty message hides the view (GONE), so no blank gap is left.
            visibility = if (!TextUtils.isEmpty(msg)) {
                text = msg
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.apply {
            // -2 is WRAP_CONTENT, so the window is only as large as its content.
            height = -2
            width = -2
            gravity = Gravity.CENTER
        }

        val view = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = view.findViewById(R.id.loading_text_tv)

        val viewLayout = LinearLayout.LayoutParams(-2, -2).apply {
            gravity = Gravity.CENTER
        }

        setContentView(view, viewLayout)
        // Applies any message set before creation, when messageView was still null and only the
        // field was updated.
        setMessage(message)
    }
}
