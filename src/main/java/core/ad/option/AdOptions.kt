package core.ad.option

/** The plain template of an ad cell: the ad's own view filling it. */
typealias AdOptions = lib.ads.fallback.DefaultFallback
