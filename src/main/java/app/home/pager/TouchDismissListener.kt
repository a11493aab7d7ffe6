/*
 * Dismisses the sort popup when a touch lands outside it, and returns false so the event is never
 * consumed.
 */
package app.home.pager

import android.view.MotionEvent
import android.view.View

class TouchDismissListener(private val popupWindow: SortPopupWindow) : View.OnTouchListener {
	
	override fun onTouch(view: View?, event: MotionEvent): Boolean {
		if (event.action == MotionEvent.ACTION_OUTSIDE) {
			popupWindow.dismiss()
		}
		return false
	}
}
