/*
 * Declares a plain drawer tab of type 701 with a fixed icon and no visibility override. Title,
 * route and click-log text are decoded through StringCipher, each with its own seed. Because title
 * is a getter rather than a stored value, it is decoded again on every access.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.core.common.tabs.item.base.TabItem
import app.fragment.route.FragmentObservable
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import cn.umvandroiduq.ptctsalloy.R
import stream.fragment.source.api.FragmentSource

class PrimaryMenuItem : TabItem() {

    override val type = 701

    override val iconRes = R.drawable.mj4

    override val title: String
        get() = StringDecoder.decode(byteArrayOf(), 68)

    override val fragment: Fragment? = null

    override fun createFragment(): FragmentSource<Fragment> = FragmentObservable(StringCipher.decode(byteArrayOf(), 252))

    override fun onClick() {
        AnalyticsDispatcher.Logger.log(StringDecoder.decode(byteArrayOf(), 165))
    }
}
