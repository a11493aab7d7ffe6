/*
 * Declares a drawer tab of type 1300 that is visible exactly when AppProxy.isStartLrAllowed()
 * returns false, the reverse of the first check in the other items' visibility chains. Its
 * fragment getter always returns null, createFragment wraps a decoded route in a
 * FragmentObservable, and clicks log a decoded string.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.core.common.tabs.item.base.TabItem
import app.fragment.route.FragmentObservable
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.AppProxy
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import cn.umvandroiduq.ptctsalloy.R
import stream.fragment.source.api.FragmentSource

class NegatedMenuItem : TabItem() {

    override val isVisible: Boolean
        get() = AppProxy.isStartLrAllowed().not()

    override val type = 1300

    override val iconRes = R.drawable.s_v

    override val title: String
        get() = StringCipher.decode(byteArrayOf(), 210)

    override val fragment: Fragment?
        get() = null

    override fun createFragment(): FragmentSource<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 217))

    override fun onClick() {
        AnalyticsDispatcher.Logger.log(StringCipher.decode(byteArrayOf(), 72))
    }
}
