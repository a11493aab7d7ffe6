package reactive.android

import io.reactivex.rxjava3.core.Scheduler

object AndroidSchedulers {
    @JvmStatic
    fun mainThread(): Scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()
}
