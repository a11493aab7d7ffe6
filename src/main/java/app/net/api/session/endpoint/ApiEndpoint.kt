package app.net.api.session.endpoint

typealias ApiEndpoint = app.game.core.session.service.ServiceWrapper
