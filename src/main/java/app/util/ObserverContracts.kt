package app.util

/** The observer contracts of the app's observable data. */
interface ObserverContracts {
    /** An observer of ObservableData: LiveData's observer. */
    interface Observer<T> : androidx.lifecycle.Observer<T>
}
