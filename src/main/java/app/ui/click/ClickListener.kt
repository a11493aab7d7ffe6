/*
 * Routes each click, ignoring the view, to ClickActions.onClickAction with handler.
 */
package app.ui.click

import android.view.View

class ClickListener(val handler: ClickActions) : View.OnClickListener {
    override fun onClick(view: View?) {
        ClickActions.onClickAction(handler)
    }
}
