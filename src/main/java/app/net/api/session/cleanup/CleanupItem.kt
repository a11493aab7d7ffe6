package app.net.api.session.cleanup

// The session's cloud API client under the name ApiClient uses.
typealias CleanupItem = app.game.core.session.service.ServiceWrapper
