package app.permission.dialog.rationale

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.umvandroiduq.ptctsalloy.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks the user to go on with a permission request; [showForResult] emits, once it closes,
 * Activity.RESULT_OK when confirmed, else RESULT_CANCELED. The tree holds no text for its message.
 */
open class RationaleDialogFragment : DialogFragment() {
    private val result = PublishSubject.create<Int>()
    private var code = Activity.RESULT_CANCELED

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result.take(1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.permission_dialog_confirm) { _, _ -> code = Activity.RESULT_OK }
            .setNegativeButton(R.string.open_welcome_cancel, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onNext(code)
    }
}
