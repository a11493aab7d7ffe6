package app.download.model

/** A reply's code, message and data under the name the tab container's view model imports. */
typealias Response<T> = Response2<T>
