package app.scene.config.provider

/** Holds the lottery's one-time results. */
class SceneConfigProvider {
    /** A result as it is handed to the page. */
    class Event<out T>(val content: T)
}
