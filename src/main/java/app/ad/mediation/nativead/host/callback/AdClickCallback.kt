package app.ad.mediation.nativead.host.callback

/** The ad request that a drawn native ad's click reports to (ad/nativead BindClickListener). */
typealias AdClickCallback = ad.manager.callback.RewardAdWrapper
