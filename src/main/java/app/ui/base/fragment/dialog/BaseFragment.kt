package app.ui.base.fragment.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** A dialog page that tells its opener when it has closed. */
abstract class BaseFragment : DialogFragment() {
    private val closed = PublishSubject.create<Any>()

    /** Shows the dialog; the result emits once it is dismissed. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Any> {
        show(manager, tag)
        return closed.take(1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closed.onNext(this)
    }
}
