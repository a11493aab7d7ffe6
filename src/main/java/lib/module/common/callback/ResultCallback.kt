package lib.module.common.callback

typealias ResultCallback<T> = app.download.model.Callback2<T>
