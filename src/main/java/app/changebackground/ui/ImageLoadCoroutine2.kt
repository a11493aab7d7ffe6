package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide as o00OoO0

@Suppress("FunctionName")
fun ImageLoadCoroutine2(activity: BackgroundEditActivity) {
    val requestManager = o00OoO0.with(activity)
    val path = activity.taskName
    requestManager.oooooo0(path).o00oOO(activity.binding.imageView)
}
