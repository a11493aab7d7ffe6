package app.main.common.function

/** A one-value callback under the name the news cells take it by: any Callback2 that takes such values. */
typealias Consumer<T> = app.download.model.Callback2<in T>
