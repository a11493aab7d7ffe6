/*
 * Adds View extensions that turn the click stream into listener calls.
 */
package app.route.nav

import android.view.View
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Consumer
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.internal.functions.Functions

// Click listeners driven by the view's click stream with a 500 ms window.

fun View.setThrottledClickListener(l: View.OnClickListener) {
    // throttleFirst passes one click, then drops clicks for 500 ms; clicks at 0, 200 and 600 ms
    // fire at 0 and 600.
    clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer {
        l.onClick(this)
    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
}

fun View.setThrottledClickAction(action: (View) -> Unit) {
    clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(Consumer { action(this) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
}
