package app.ads.splash.impl

typealias AdLoader = app.ads.core.loader.impl.AdProvider
