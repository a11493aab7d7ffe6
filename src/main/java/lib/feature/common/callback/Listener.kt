package lib.feature.common.callback

typealias Listener<T> = app.download.model.Callback2<T>
