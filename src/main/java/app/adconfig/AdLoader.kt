package app.adconfig

/** The flow pages' names for the online configuration's channel. */
object AdLoader {
    typealias Channel = NewsConfig.Channel
}
