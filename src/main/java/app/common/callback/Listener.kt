package app.common.callback

typealias Listener<T> = app.download.model.Callback2<T>
