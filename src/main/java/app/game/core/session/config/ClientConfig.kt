package app.game.core.session.config

/** What the cloud API client signs with: the key's id ([requestUrl]) and its secret. */
data class ClientConfig(val requestUrl: String, val requestSecret: String)
