package app.ui.dialog

import android.view.View
import app.store.MmkvStore

class NextClickListener(val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.flowState++
        MmkvStore.instance().writeInt(dialog.flowState)
    }
}
