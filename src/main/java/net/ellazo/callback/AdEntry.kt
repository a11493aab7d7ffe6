package net.ellazo.callback

// The one-value callback ApiClientFactory hands the client builder to.
typealias AdEntry<T> = app.download.model.Callback2<T>
