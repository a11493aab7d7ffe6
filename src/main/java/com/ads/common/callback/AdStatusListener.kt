package com.ads.common.callback

/** The ad dialog's status callback under the name the gallery picker gives it. */
typealias AdStatusListener<T> = app.download.model.Callback2<T>
