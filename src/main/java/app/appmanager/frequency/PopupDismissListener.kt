/*
 * When the popup closes, the stored action is compared against two decoded strings, and the host
 * activity is told to update the popup tab with index 0 or 1.
 */
package app.appmanager.frequency

import android.widget.PopupWindow
import app.R
import app.crypto.StringCipher as StringDecoder
import it.d.xsc.AppManagerActivity
import app.crypto.StringCipher as ByteStringDecoder

class PopupDismissListener(val popupHost: AppManagerActivity, val action: String) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {

        // The first matching branch wins, and an action matching neither string changes nothing.
        when (action) {
            ByteStringDecoder.decode(byteArrayOf(), 112) -> {
                popupHost.updateTab(R.id.app_manager_pop_up, 0)
            }

            StringDecoder.decode(byteArrayOf(), 22) -> {
                popupHost.updateTab(R.id.app_manager_pop_up, 1)
            }

        }
    }
}
