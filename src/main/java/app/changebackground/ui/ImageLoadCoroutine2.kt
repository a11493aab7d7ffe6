/*
 * Loads the image at the activity's taskName path into its image view with Glide, bound to the
 * activity's lifecycle.
 */
package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

@Suppress("FunctionName")
fun ImageLoadCoroutine2(activity: BackgroundEditActivity) {
    val requestManager = Glide.with(activity)
    val path = activity.taskName
    requestManager.load(path).into(activity.binding.imageView)
}
