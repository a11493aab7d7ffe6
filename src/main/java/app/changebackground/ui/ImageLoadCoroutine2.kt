package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide as o00OoO0

@Suppress("FunctionName")
fun ImageLoadCoroutine2(activity: BackgroundEditActivity) {
    val requestManager = o00OoO0.o0OOOO00(activity).oOOoOO0O.oOO0O00O(activity)
    val path = activity.taskName
    requestManager.oooooo0(path).o00oOO(activity.binding.imageView)
}
