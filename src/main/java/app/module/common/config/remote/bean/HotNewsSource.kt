package app.module.common.config.remote.bean

/** The hot news source of the online news config: the id that its list is requested under. */
data class HotNewsSource(val url: String?)
