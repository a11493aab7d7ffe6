package app.ad.api.load.core

typealias AdLoader = app.ads.core.loader.impl.AdProvider
