/*
 * Finishes the captured context on each click when it is an Activity; otherwise the click does
 * nothing.
 */
package app.ui.close

import android.app.Activity
import android.content.Context
import android.view.View

class CloseActivityListener(host: CloseHost, private val `$this`: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (`$this` is Activity) {
            `$this`.finish()
        }
    }
}
