/*
 * Defines a drawer tab of type 1000 whose title, route and click-log text each come from a
 * StringCipher.decode call with its own seed. Reading the fragment property returns null, but
 * first writes the value 2 into the MMKV store of SettingsStore.savedVersion under a decoded key,
 * so every read repeats that write.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.settings2.SettingsStore
import app.core.common.tabs.item.base.TabItem
import app.fragment.route.FragmentObservable
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import cn.umvandroiduq.ptctsalloy.R
import stream.fragment.source.api.FragmentSource

class EncodeMenuItem : TabItem() {

    override val type = 1000

    override val iconRes = R.drawable.llf

    override val title: String
        get() = StringDecoder.decode(byteArrayOf(), 77)

    override val fragment: Fragment?
        get() = null.also {
            SettingsStore.savedVersion
                .mmkv
                .encode(StringDecoder.decode(byteArrayOf(), 120), 2)
        }

    override val isHidden: Boolean
        get() = false

    /**
     * The route is a FragmentObservable built from a decoded string, not a concrete Fragment
     * instance.
     */
    override fun createFragment(): FragmentSource<Fragment> = FragmentObservable(StringCipher.decode(byteArrayOf(), 243))

    override fun onClick() {
        AnalyticsDispatcher.Logger.log(StringCipher.decode(byteArrayOf(), 99))
    }
}
