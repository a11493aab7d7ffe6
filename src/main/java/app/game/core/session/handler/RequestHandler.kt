package app.game.core.session.handler

// The second cloud API client the session holds: the same client on another endpoint.
typealias RequestHandler = app.game.core.session.service.ServiceWrapper
