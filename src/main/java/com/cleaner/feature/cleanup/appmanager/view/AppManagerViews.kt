package com.cleaner.feature.cleanup.appmanager.view

import android.text.Editable
import android.text.TextWatcher
import app.appmanager.frequency.BooleanObserver
import app.appmanager.frequency.MapObserver
import it.d.xsc.AppManagerActivity

/** The app manager's pages and listeners under the names its activity imports. */
typealias AppListFragment = app.appmanager.frequency.DocumentItemViews
typealias AppUsageFragment = app.appmanager.frequency.InstallTimeFragment
typealias AppListObserver<T> = app.appmanager.frequency.VisibilityObserver<T>
typealias AppManagerTabSelectedListener = app.appmanager.frequency.TabSelectionListener
typealias BackClickListener = app.appmanager.frequency.FinishClickListener
typealias SearchCloseClickListener = app.appmanager.frequency.SearchClearListener
typealias SearchFocusChangeListener = app.appmanager.frequency.SearchFocusListener
typealias SortCheckedChangeListener = app.appmanager.frequency.OptionCheckListener
typealias UninstallClickListener = app.appmanager.frequency.TabClickListener

object LoadStateObserver {
    val INSTANCE = BooleanObserver
}

object SortStatesObserver {
    val INSTANCE = MapObserver
}

/** Hands the search box's text to the pages, which filter their lists by it. */
class SearchTextWatcher(private val activity: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.filteredApps.value = s?.toString() ?: ""
    }
}
