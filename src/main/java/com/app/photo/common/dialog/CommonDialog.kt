package com.app.photo.common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A question with two answers: [show] puts it up and hands on the answer once it is gone: Activity.RESULT_OK (-1)
 * to stay, RESULT_CANCELED (0) to leave.
 */
class CommonDialog private constructor(private val title: String, private val message: String) {

    fun show(manager: FragmentManager, tag: String): Observable<Int> {
        val fragment = QuestionFragment()
        fragment.arguments = Bundle().apply {
            putString(TITLE, title)
            putString(MESSAGE, message)
        }
        fragment.show(manager, tag)
        return fragment.answers
    }

    /** The question on the screen. */
    class QuestionFragment : DialogFragment() {
        val answers: PublishSubject<Int> = PublishSubject.create()
        private var answer = Activity.RESULT_CANCELED

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TITLE))
                .setMessage(requireArguments().getString(MESSAGE))
                .setPositiveButton(android.R.string.ok) { _, _ -> answer = Activity.RESULT_OK }
                .setNegativeButton(android.R.string.cancel) { _, _ -> answer = Activity.RESULT_CANCELED }
                .create()

        override fun onDestroy() {
            super.onDestroy()
            answers.onNext(answer)
            answers.onComplete()
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        fun newInstance(title: String, message: String): CommonDialog = CommonDialog(title, message)
    }
}
