/*
 * Each new string value launches StringChangeCoroutine with that value in a newly created
 * MainScope, so the work starts on the main dispatcher.
 */
package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

internal class StringChangeObserver<T>(
    val activity: BackgroundEditActivity
) : Observer<String?> {
    override fun onChanged(value: String?) {
        MainScope().launch(
            block = StringChangeCoroutine(this, value, null)
        )
    }
}
