package app.adconfig

typealias OnlineConfigHolder = app.online.config.OnlineConfigHolder
