package app.core.ads.model

typealias Callback3<A, B, C> = app.lib.common.callback.Callback3<A, B, C>
