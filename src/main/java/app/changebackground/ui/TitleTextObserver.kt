package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import androidx.lifecycle.Observer as O00O0OO0

internal class TitleTextObserver<T>(private val activity: BackgroundEditActivity) :
    O00O0OO0<String?> {
    override fun onChanged(value: String?) {
        activity.binding.titleView.text = value
    }
}
