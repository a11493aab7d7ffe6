package app.ui.dialog

import android.view.View
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher

class CancelClickListener(val dialog: AlbumDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsDispatcher.report(ByteStringDecoder.stringDecoder(byteArrayOf(), 131))
        dialog.dismiss()
    }
}
