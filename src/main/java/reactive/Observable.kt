package reactive

import io.reactivex.rxjava3.core.Scheduler
import reactive.functions.Action0
import reactive.functions.Callback2
import io.reactivex.rxjava3.core.Observable as RxObservable

/** A source that hands its values to an Emitter (the RxJava 1 form the app manager writes), run on RxJava 3. */
interface OnSubscribe<T> {
    fun call(emitter: Emitter<T>)
}

interface Emitter<T> {
    fun onNext(value: T)
    fun onError(error: Throwable)
    fun onCompleted()
}

class Observable<T> private constructor(private val source: RxObservable<Any>) {

    companion object {
        @JvmStatic
        fun <T> create(onSubscribe: OnSubscribe<T>): Observable<T> = Observable(RxObservable.create<Any> { rx ->
            onSubscribe.call(object : Emitter<T> {
                override fun onNext(value: T) {
                    if (value == null) rx.onError(NullPointerException("onNext(null)")) else rx.onNext(value)
                }
                override fun onError(error: Throwable) = rx.onError(error)
                override fun onCompleted() = rx.onComplete()
            })
        })
    }

    fun subscribeOn(scheduler: Scheduler): Observable<T> = Observable(source.subscribeOn(scheduler))

    fun observeOn(scheduler: Scheduler): Observable<T> = Observable(source.observeOn(scheduler))

    fun doOnSubscribe(action: Callback2): Observable<T> = Observable(source.doOnSubscribe { action.accept(it) })

    fun doOnTerminate(action: Action0): Observable<T> = Observable(source.doOnTerminate { action.run() })

    fun subscribe(onNext: Callback2, onError: Callback2, onCompleted: Action0) {
        source.subscribe({ onNext.accept(it) }, { onError.accept(it) }, { onCompleted.run() })
    }
}
