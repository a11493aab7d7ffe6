/*
 * Closes the hosting screen on click, but only when the given context is an Activity.
 */
package app.clean.junk.header

import android.app.Activity
import android.content.Context
import android.view.View

class CloseClickListener(holder: CleanHeaderHolder, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View) {
        if (context is Activity) {
            context.finish()
        }
    }
}
