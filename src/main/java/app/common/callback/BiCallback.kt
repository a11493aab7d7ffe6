package app.common.callback

typealias BiCallback<A, B> = app.download.model.ResultCallback<A, B>
