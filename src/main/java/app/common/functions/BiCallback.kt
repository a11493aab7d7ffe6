package app.common.functions

typealias BiCallback<A, B> = app.download.model.ResultCallback<A, B>
