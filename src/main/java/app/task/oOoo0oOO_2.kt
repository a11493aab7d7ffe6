package app.task

// A value channel (shrunk name): androidx's MutableLiveData.
typealias oOoo0oOO_2<T> = androidx.lifecycle.MutableLiveData<T>
