package app.ui.dialog

import android.view.View
import app.ui.base2.BaseListAdapter.OnItemClickListener
import app.core.logging.debugLog
import app.web.model.Cookie
import app.crypto.StringCipher as DecodedTextBuilder

class ItemClickHandler(val dialog: ItemClickDialog) : OnItemClickListener<Cookie> {
    override fun onItemClick(view: View, position: Int, item: Cookie) {
        val builder = StringBuilder()
        debugLog(DecodedTextBuilder.appendDecoded(byteArrayOf(), 68, builder, item.value))
        dialog.dismiss()
        if (item.domain.isNotEmpty()) {
            dialog.listener?.onItemClick(view, position, item)
        }
    }
}
