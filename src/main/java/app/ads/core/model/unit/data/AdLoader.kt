package app.ads.core.model.unit.data

/** An ad unit that a flow page shows: its form's tag (the banner form's tag makes the flow's request a banner one). */
class AdLoader(var bannerTag: String = "") {
    /** The flow channel that the unit's page is routed by. */
    typealias RouteSpec = app.adconfig.NewsConfig.Channel
}
