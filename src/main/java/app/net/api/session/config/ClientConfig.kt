package app.net.api.session.config

typealias ClientConfig = app.game.core.session.config.ClientConfig
