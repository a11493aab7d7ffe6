package app.ad.feed.model

/** A native ad as the ad views (ViewFactory) draw it. */
class AdCard
