package app.net.api.session.handler

typealias RequestHandler = app.game.core.session.service.ServiceWrapper
