package com.vellafen.openlib.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.feedback.submit.OpenFeedbackRunnable
import app.open.module.R

/** The open module's about page: its feedback entry opens the feedback page (OpenFeedbackRunnable). */
class AboutFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.open_about_feedback)
            setOnClickListener { OpenFeedbackRunnable(this@AboutFragment).run() }
        }
}
