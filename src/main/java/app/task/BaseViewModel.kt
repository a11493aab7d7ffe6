package app.task

/** The web view model's base and its live values. */
typealias BaseViewModel = androidx.lifecycle.ViewModel

typealias MutableState<T> = androidx.lifecycle.MutableLiveData<T>
