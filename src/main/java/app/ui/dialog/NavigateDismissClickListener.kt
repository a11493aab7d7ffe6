package app.ui.dialog

import android.view.View
import app.store.MmkvStore
import app.crypto.StringCipher as StringDecoder

class NavigateDismissClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        RouteNavigator.getInstance()
            .path(StringDecoder.decode(byteArrayOf(), 198))
            .navigation()
        fragment.flowState = fragment.flowState + 1
        MmkvStore.getInstance().writeInt(fragment.flowState)
        fragment.dismiss()
    }
}
