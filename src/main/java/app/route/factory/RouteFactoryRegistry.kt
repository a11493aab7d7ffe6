package app.route.factory

/** Holds the route factory that the installed module hands in (ModuleInitializer). */
object RouteFactoryRegistry {
    @Volatile
    var routeFactory: Any? = null
}
