package app.ui.feedback

import android.animation.Animator

// The types the flying-icon animation reports through: where a view stands relative to the
// animation's parent, and the callbacks of the animation's progress, start and end.
class Logger {

    data class ViewBounds(val left: Int, val top: Int, val width: Int, val height: Int)

    interface AnimationCallback {
        fun update(progress: Float)
        fun onStart(animator: Animator)
        fun onEnd(animator: Animator)
    }
}
