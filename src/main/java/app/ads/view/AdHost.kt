package app.ads.view

/** The banner's style under the save result's name. */
typealias AdHost = BannerAdHolder
