package app.base.lib.core.net.api

// The server's plain answer to an upload: its code and message.
data class ApiResponse(val code: Int = 0, val message: String? = null)
