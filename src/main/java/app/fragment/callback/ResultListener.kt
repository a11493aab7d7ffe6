package app.fragment.callback

typealias ResultListener = app.download.model.ResultListener
