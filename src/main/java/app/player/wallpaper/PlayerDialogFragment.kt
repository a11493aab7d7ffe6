package app.player.wallpaper

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The wallpaper player's sheet, opened from the wallpaper dialog's player button. */
class PlayerDialogFragment : DialogFragment() {
    fun showDialog(manager: FragmentManager, tag: String) {
        show(manager, tag)
    }
}
