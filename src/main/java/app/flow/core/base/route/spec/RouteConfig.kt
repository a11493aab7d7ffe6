package app.flow.core.base.route.spec

/** The route config's name for a flow channel of the online configuration. */
object RouteConfig {
    typealias RouteSpec = app.adconfig.NewsConfig.Channel
}
