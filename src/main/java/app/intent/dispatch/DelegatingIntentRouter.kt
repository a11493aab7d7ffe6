package app.intent.dispatch

/** The delegating navigator (NavigationProxy): WelcomeDialog releases it. */
typealias DelegatingIntentRouter = app.navigation.proxy.NavigationProxy
