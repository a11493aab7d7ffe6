/*
 * Describes one tab entry for a TabItem-based tab bar: type code 600, the same icon as LiveTab,
 * and a title and analytics event name decoded by StringCipher.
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

class MessageTab : TabItem() {

    override fun getType(): Int = 600

    override fun getTitle(): String {
        return StringDecoder.decode(byteArrayOf(), 201)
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
        AnalyticsDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 219))
    }

    override fun createFragment(): ClickCallback<Fragment> {
        return FragmentObservable(StringCodec.decode(byteArrayOf(), 18))
    }
}
