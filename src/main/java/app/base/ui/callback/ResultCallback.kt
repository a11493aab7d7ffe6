package app.base.ui.callback

typealias ResultCallback<A, B> = app.download.model.ResultCallback<A, B>
