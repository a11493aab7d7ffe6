package app.net.model

// The server's plain answer (code and message) under the name the social consumers import.
typealias BaseResult = app.base.lib.core.net.api.ApiResponse
