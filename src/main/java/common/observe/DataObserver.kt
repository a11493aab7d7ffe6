package common.observe

/** androidx's LiveData observer under the gallery's name. */
typealias DataObserver<T> = androidx.lifecycle.Observer<T>
