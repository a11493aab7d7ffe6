package app.core.support.ad.sdk.config

typealias AdConfig = app.ads.core.loader.impl.AdProvider
