package reactive.stream.api.source

// The source that the hot-words API hands back: RxJava's Observable.
typealias ClickCallback<T> = io.reactivex.rxjava3.core.Observable<T>
