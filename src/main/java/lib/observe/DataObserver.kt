package lib.observe

typealias DataObserver<T> = androidx.lifecycle.Observer<T>
