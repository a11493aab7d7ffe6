/*
 * Finishes the edit activity whenever the reported result code is anything other than RESULT_OK.
 */
package app.changebackground.ui

import android.app.Activity
import app.background.edit.BackgroundEditActivity

internal class FinishOnResultAction(private val activity: BackgroundEditActivity) :
    (Int) -> Unit {

    override fun invoke(value: Int) {
        if (value != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
