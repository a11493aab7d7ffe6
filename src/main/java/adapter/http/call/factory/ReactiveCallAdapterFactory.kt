package adapter.http.call.factory

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ReactiveCallAdapterFactory {
    /** Retrofit's RxJava adapter, subscribing each call on [scheduler]. */
    fun create(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
