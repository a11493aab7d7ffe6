package app.core.ui.callback

typealias ResultListener<A, B> = app.download.model.ResultCallback<A, B>
