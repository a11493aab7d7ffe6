/*
 * Marks the activity as editing as soon as a touch begins on the view.
 */
package app.changebackground.ui

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

internal class TouchStateListener(private val activity: BackgroundEditActivity) :
    View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.isEditing = true
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false
    }
}
