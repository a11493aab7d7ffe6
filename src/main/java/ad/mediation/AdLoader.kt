package ad.mediation

typealias AdLoader = app.ads.core.loader.impl.AdProvider
