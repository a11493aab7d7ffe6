package lib.event.core.callback

// The tab's page as the drawer tabs hand it on: an Observable of the fragment.
typealias ClickCallback<T> = io.reactivex.rxjava3.core.Observable<T>
