package app.changebackground.core.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.umvandroiduq.ptctsalloy.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Tells that the portrait could not be cut out; [showForResult] emits, once it closes, [CHOOSE_ANOTHER]
 * when another photo is to be picked, else -1.
 */
class ResultDialog : DialogFragment() {
    private val result = PublishSubject.create<Int>()
    private var code = -1

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result.take(1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.change_bg_dialog_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.result_choose).setOnClickListener {
            code = CHOOSE_ANOTHER
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.result_close).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result.onNext(code)
    }

    companion object {
        const val CHOOSE_ANOTHER = 1
    }
}
