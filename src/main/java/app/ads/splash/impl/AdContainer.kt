package app.ads.splash.impl

// Wraps a container as the view host an ad is shown in.
typealias AdContainer = app.ui.state.host.StateHostFactory
