package app.core.remote.gateway

/** An answer of the server as kept: its body and when it came (ms). */
class RemoteResponse(val payload: String, val timestamp: Long)
