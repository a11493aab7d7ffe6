package app.gallery.ui

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.store.PrefsWriter
import app.crypto.StringCipher as StringDecoder
import gallery.main.page.GalleryActivity
import oOOo0.oO000o0o.O0o0o

class ShowFragmentClickListener(val fragment: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PrefsWriter.saveAndClear(StringDecoder.decode(byteArrayOf(), 35))

        AnalyticsDispatcher.Logger.logEvent(O0o0o.oOoo0oOO(byteArrayOf(), 11))

        fragment.dialog?.show(fragment.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 125))
    }
}
