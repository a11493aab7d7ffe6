package reactive.base.core.functions

/** RxJava's one-value callback under the name the web pages implement it by. */
typealias Callback2<T> = io.reactivex.rxjava3.functions.Consumer<T>
