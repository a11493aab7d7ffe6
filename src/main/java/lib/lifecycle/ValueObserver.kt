package lib.lifecycle

typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
