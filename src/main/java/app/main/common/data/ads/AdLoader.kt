package app.main.common.data.ads

typealias AdLoader = app.ads.core.loader.impl.AdProvider
