package core.observable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

// The app's observable value: androidx MutableLiveData, with emit() as the callers name
// setValue. Imported under several names (ObserverContracts.ObservableData and others).
open class ObservableData<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun emit(value: T?) {
        setValue(value)
    }

    fun update(value: T) = emit(value)

    fun set(value: T) = emit(value)

    fun post(value: T) = postValue(value)

    fun value(): T? = getValue()

    fun latestResult(): T? = getValue()

    fun peek(): T? = getValue()

    fun currentValue(): T? = getValue()

    /** Hands [value] on: at once on the main thread, else posted to it. */
    fun add(value: T) = if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) setValue(value) else postValue(value)

    fun addItem(value: T) = add(value)

    /** Observes with no owner: for as long as the app runs. */
    fun observe(observer: Observer<in T>) = observeForever(observer)
}

// ObservableData of any value type: the name files that use it without a type argument import
// as ObservableData.
typealias AnyObservableData = ObservableData<*>

/** The data read as holding any value, for observers typed on Any (the fly animation's). */
typealias ObservableAnyData = ObservableData<Any>
