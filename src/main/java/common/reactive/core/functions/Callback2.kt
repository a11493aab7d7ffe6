package common.reactive.core.functions

/** The one-value callback, taking any value, under the name the share callback implements. */
typealias Callback2 = app.download.model.Callback2<Any?>
