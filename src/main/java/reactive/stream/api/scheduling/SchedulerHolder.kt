package reactive.stream.api.scheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerHolder {
    /** Where network calls run by default: RxJava's IO scheduler. */
    val DEFAULT: Scheduler get() = Schedulers.io()
}
