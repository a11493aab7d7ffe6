package app.news.ad.template

/** The news pages' single-media ad view. */
typealias NewsMediaSimpleAdHolder = app.ads.view.SingleMediaNativeRenderer
