package app.jsbridge.router.config

import java.io.Serializable

/** What a web page opens: its address and its title. */
class WebPageConfig(val url: String, val title: String = "") : Serializable
