package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

@Suppress("FunctionName")
fun ImageLoadCoroutine2(activity: BackgroundEditActivity) {
    val requestManager = Glide.with(activity)
    val path = activity.taskName
    requestManager.oooooo0(path).o00oOO(activity.binding.imageView)
}
