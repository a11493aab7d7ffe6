package app.player.wallpaper

import android.content.DialogInterface
import app.ui.base2.BaseDialogFragment

/** Keeps the back key from closing the dialog (the dialog base's key listener). */
class DialogKeyListener : DialogInterface.OnKeyListener by BaseDialogFragment.DialogKeyListener {
    companion object {
        @JvmField val INSTANCE = DialogKeyListener()
    }
}
