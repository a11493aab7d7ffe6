package app.shared.callback.result

typealias ResultCallback<A, B> = app.download.model.ResultCallback<A, B>
