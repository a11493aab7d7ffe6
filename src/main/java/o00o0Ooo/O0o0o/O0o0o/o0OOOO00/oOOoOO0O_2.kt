package o00o0Ooo.O0o0o.O0o0o.o0OOOO00

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

// RxJava's Observable under its shrunk name, over the real one: oo00OOOO is interval, o00000oo take,
// oooooo0 subscribeOn and ooO0OOO observeOn.
class oOOoOO0O_2<T : Any>(private val source: Observable<T>) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)

    fun o00000oo(count: Long) = oOOoOO0O_2(source.take(count))

    fun oooooo0(scheduler: Scheduler) = oOOoOO0O_2(source.subscribeOn(scheduler))

    fun ooO0OOO(scheduler: Scheduler) = oOOoOO0O_2(source.observeOn(scheduler))

    companion object {
        @JvmStatic
        fun oo00OOOO(initialDelay: Long, period: Long, unit: TimeUnit) = oOOoOO0O_2(interval(initialDelay, period, unit))
    }
}
