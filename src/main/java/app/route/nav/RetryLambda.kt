package app.route.nav

import androidx.fragment.app.FragmentActivity
import app.download.model.Callback2

/**
 * On -1 delivers true; otherwise retries via the local RetryHelper and, once the
 * retry count reaches 2, delivers false.
 */
internal class RetryLambda(
    private val callback: Callback2<Boolean>,
    private val activity: FragmentActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val which = p1 as Int?
        if (which == -1) {
            callback.accept(true)
        } else {
            RetryHelper.retryCount++
            if (RetryHelper.retryCount < 2) {
                RetryHelper.retry(activity, callback)
            } else {
                callback.accept(false)
            }
        }
    }
}
