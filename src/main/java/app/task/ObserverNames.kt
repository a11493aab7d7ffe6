package app.task

/** androidx's Observer under its shrunk name. */
typealias ooOoo0o0_2<T> = androidx.lifecycle.Observer<T>
