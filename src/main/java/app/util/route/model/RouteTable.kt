package app.util.route.model

/** The route table's name for a flow channel of the online configuration. */
object RouteTable {
    typealias RouteSpec = app.adconfig.NewsConfig.Channel
}
