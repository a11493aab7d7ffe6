/*
 * Describes one tab entry for a TabItem-based tab bar: type code 1200, a drawable icon, and a
 * title and analytics event name that both come from StringCipher.decode.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.common.base.ui.tabs.model.TabItem
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringCodec
import cn.umvandroiduq.ptctsalloy.R
import lib.event.core.callback.ClickCallback
import app.crypto.StringCipher as StringDecoder

class ChatTab : TabItem() {

    override fun getType(): Int {
        return 1200
    }

    override fun getTitle(): String {
        return StringCodec.decode(byteArrayOf(), 16)
    }

    /**
     * No ready fragment is handed over here; createFragment instead returns a FragmentObservable
     * built from a decoded string.
     */
    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.pjh
    }

    /**
     * Each click sends one analytics event through AnalyticsDispatcher under a decoded name.
     */
    override fun onTabClick() {
        AnalyticsDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 97))
    }

    override fun createFragment(): ClickCallback<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 1))
    }
}
