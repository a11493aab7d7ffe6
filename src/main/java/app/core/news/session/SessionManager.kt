package app.core.news.session

internal typealias SessionManager = app.online.config.SessionManager
