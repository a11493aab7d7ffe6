package app.core.events

/** The route factory ModuleInitializer hands to RouteFactoryRegistry when the lock-screen module starts. */
class RouteFactory
