/*
 * Observer that logs each new value and then calls refreshTabs on the given TabsManager.
 */
package app.tabs

import app.crypto.StringCipher as TextDecoder
import app.log4.AppLog
import com.tz.gg.kits.newtab.TabsManager
import androidx.lifecycle.Observer
import app.crypto.StringCipher as StringDecoder

class TabsChangeListener<T>(val manager : TabsManager) : Observer<T> {
    override fun onChanged(t: T) {
        // Values must be Boolean or the cast throws; true and false both lead to a refresh.
        val b = t as Boolean
        AppLog.warn(StringDecoder.decode(byteArrayOf(),133), TextDecoder.decode(byteArrayOf(),251) + b)
        manager.refreshTabs()
    }
}
