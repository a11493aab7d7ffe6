package stream.fragment.source.api

/** A tab's page as the drawer tabs hand it on: the Observable that gives the routed Fragment (FragmentObservable). */
typealias FragmentSource<T> = io.reactivex.rxjava3.core.Observable<T>
