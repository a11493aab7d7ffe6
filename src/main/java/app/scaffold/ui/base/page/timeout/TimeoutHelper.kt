package app.scaffold.ui.base.page.timeout

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** Runs a page's time-outs in the page's scope; [State] says whether the wait is over. */
class TimeoutHelper(val scope: CoroutineScope) {

    class State {
        /** Set by whoever ends the wait first: the awaited answer or the time-out. */
        val done = AtomicBoolean()
    }
}
