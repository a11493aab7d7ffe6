package runtime.async.core.options

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler API calls run on unless told otherwise: RxJava's I/O threads. */
object CallAdapterDefaults {
    val DEFAULT: Scheduler get() = Schedulers.io()
}
