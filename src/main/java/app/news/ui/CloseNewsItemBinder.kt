package app.news.ui

import android.view.View
import app.news.ui.popup.FogController
import cn.umvandroiduq.ptctsalloy.R

/** The settings pop-up's close item: it hides the pop-up and closes the charging lock page. */
class CloseNewsItemBinder(private val fragment: BatteryChargeFragment) : app.feature.popup.lock.screen.widget.overlay.FogController.Listener {
    override fun bindCloseButton(rootView: View, controller: FogController) {
        rootView.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            controller.hide()
            fragment.activity?.finish()
        }
    }
}
