package reactive.schedulers

import io.reactivex.rxjava3.core.Scheduler

object Schedulers {
    @JvmStatic
    fun io(): Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
}
