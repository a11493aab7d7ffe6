package app.core.support.ad.sdk.entity.request

typealias AdRequest = ad.mediation.config.AdSlotConfig
