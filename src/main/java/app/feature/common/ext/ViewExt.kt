package app.feature.common.ext

import android.content.Context
import android.os.SystemClock
import android.view.View
import app.router.PageLauncher

/** A click listener that lets one click through and drops the clicks that follow within [interval] ms. */
class SingleClickListener(private val interval: Long, private val listener: View.OnClickListener) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return
        last = now
        listener.onClick(v)
    }
}

fun View.setOnSingleClickListener(listener: View.OnClickListener, interval: Long = 500L) =
    setOnClickListener(SingleClickListener(interval, listener))

fun View.setOnSingleClick(action: (View) -> Unit) = setOnSingleClickListener(View.OnClickListener { action(it) })

/** Opens the page at a route path. */
fun Context.navigate(path: String) = PageLauncher.navigation(this, path)

/** Opens the page at a route path, naming the page it is opened from. */
fun Context.navigateWithExtra(path: String, source: String) = PageLauncher.launch(this, path, source)
