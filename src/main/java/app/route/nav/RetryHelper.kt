package app.route.nav

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.download.model.Callback2

/** Asks again (a dialog whose buttons answer through [RetryLambda]); [retryCount] counts the asks. */
internal object RetryHelper {
    @JvmField
    var retryCount = 0

    fun retry(activity: FragmentActivity, callback: Callback2<Boolean>) {
        val answer = RetryLambda(callback, activity)
        AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok) { _, which -> answer(which) }
            .setNegativeButton(android.R.string.cancel) { _, which -> answer(which) }
            .setCancelable(false)
            .show()
    }
}
