package app.ads.sdk.loader.impl

typealias AdLoader = app.ads.core.loader.impl.AdProvider
