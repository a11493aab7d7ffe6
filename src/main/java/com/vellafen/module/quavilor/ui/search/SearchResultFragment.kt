package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The page that SearchViewModel opens for a query: it shows the query its arguments hold. */
class SearchResultFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = arguments?.keySet()?.firstNotNullOfOrNull { arguments?.getString(it) } ?: ""
        }
}
