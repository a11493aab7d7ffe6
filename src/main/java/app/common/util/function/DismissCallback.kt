package app.common.util.function

typealias DismissCallback<A, B> = app.download.model.ResultCallback<A, B>
