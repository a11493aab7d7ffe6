package com.vellafen.common.callback

/** A one-value callback under the scene pages' name. */
typealias ResultCallback<T> = app.download.model.Callback2<T>
