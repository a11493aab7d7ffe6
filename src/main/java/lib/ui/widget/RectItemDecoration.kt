package lib.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.feed.model.AdCard
import app.ui.state.view.ViewFactory

/**
 * The frame a news list's ad cell is drawn in (the slot's parent view factory): the ad's own view,
 * inset by [rect] as the list's items are spaced.
 */
class RectItemDecoration(val rect: Rect) : ViewFactory {

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val frame = FrameLayout(context)
        frame.setPadding(rect.left, rect.top, rect.right, rect.bottom)
        (ad.mainView.parent as? ViewGroup)?.removeView(ad.mainView)
        frame.addView(ad.mainView)
        return frame
    }
}
