package app.permission.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.umvandroiduq.ptctsalloy.R

/** Tells why a denied permission is needed: its title and message, closed by OK. */
class PermissionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(KEY_TITLE))
            .setMessage(requireArguments().getString(KEY_MESSAGE))
            .setPositiveButton(R.string.permission_dialog_confirm, null)
            .create()

    /** Shows it under [tag] for [owner] (the page), unless it already shows there. */
    fun showDialog(manager: FragmentManager, tag: String, owner: String) {
        if (manager.findFragmentByTag(tag + owner) == null) show(manager, tag + owner)
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        fun newInstance(title: String, message: String) = PermissionDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
            }
        }
    }
}
