package app.news.ad.template

/** The news lists' ad templates, one picked at random for each ad cell (BinderHelper.randomStrategy). */
internal typealias NewsImageTextAdHolder = app.ads.template.ui.ImageTextAdTemplate

internal typealias NewsMediaVideoAdHolder = app.ads.template.ui.MediaPromoAdTemplate

typealias NewsMediaPicAdHolder = app.ads.view.SingleMediaNativeRenderer
