package app.gallery.common.base

// The one-value callback (app.download.model.Callback2) under the name the removal queue imports.
typealias Callback<T> = app.download.model.Callback2<T>
