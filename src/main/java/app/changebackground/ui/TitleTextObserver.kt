/*
 * Shows each emitted title string in the activity's title view; a null value leaves the title
 * empty.
 */
package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import androidx.lifecycle.Observer

internal class TitleTextObserver<T>(private val activity: BackgroundEditActivity) :
    Observer<String?> {
    override fun onChanged(value: String?) {
        activity.binding.titleView.text = value
    }
}
