/*
 * Describes one tab entry for a TabItem-based tab bar: type code 601, a drawable icon, and a title
 * and analytics event name that both come from StringCipher.decode.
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

class LiveTab : TabItem() {

    override fun getType(): Int {
        return 601
    }

    override fun getTitle(): String {
        return StringCodec.decode(byteArrayOf(), 205)
    }

    /**
     * No ready fragment is handed over here; createFragment instead returns a FragmentObservable
     * built from a decoded string.
     */
    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.pn4
    }

    /**
     * Each click sends one analytics event through AnalyticsDispatcher under a decoded name.
     */
    override fun onTabClick() {
        AnalyticsDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 75))
    }

    override fun createFragment(): ClickCallback<Fragment> {
        return FragmentObservable(StringDecoder.decode(byteArrayOf(), 104))
    }
}
