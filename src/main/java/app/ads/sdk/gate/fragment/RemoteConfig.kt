package app.ads.sdk.gate.fragment

// The flow channel of the online configuration whose page a gate checks (AdConfig.checkFreshness).
typealias RemoteConfig = app.adconfig.NewsConfig.Channel
