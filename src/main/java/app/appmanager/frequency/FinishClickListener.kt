/*
 * Click listener that closes the given AppManagerActivity by calling finish on every click.
 */
package app.appmanager.frequency

import android.view.View
import it.d.xsc.AppManagerActivity

class FinishClickListener(val activity: AppManagerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
