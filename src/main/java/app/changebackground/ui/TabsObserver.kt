/*
 * Builds the bottom panel's tabs from a list of titles, one tab per string in list order, then
 * attaches a BackgroundTabListener for the activity.
 */
package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import androidx.lifecycle.Observer

internal class TabsObserver<T>(private val activity: BackgroundEditActivity) :
    Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        value.forEach {
            activity.editBinding.bottomPanel
                .tabLayout
                .newTab()
                .also { tab ->
                    tab.setText(it)
                    activity.editBinding.bottomPanel
                        .tabLayout
                        .addTab(tab)
                }
        }

        // The listener is attached after the tabs, so selecting the first added tab does not reach
        // it; every later emission appends more tabs and another listener.
        activity.editBinding.bottomPanel
            .tabLayout
            .addOnTabSelectedListener(
                BackgroundTabListener(
                    activity
                )
            )
    }
}
