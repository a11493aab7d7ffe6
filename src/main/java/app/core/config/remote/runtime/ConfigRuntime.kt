package app.core.config.remote.runtime

/**
 * The scenes' remote config as it stands at run time: the event report's switch and interval, and the master
 * switch ([RemoteConfig.enabled]). It is null until a config is set ([update]); its readers then take their defaults.
 */
object ConfigRuntime {

    @Volatile
    private var current: RemoteConfig? = null

    fun config(): RemoteConfig? = current

    fun update(config: RemoteConfig?) {
        current = config
    }

    /** The holder itself, under the name ConfigProvider's callers use. */
    fun get(): ConfigRuntime = this
}

class RemoteConfig(
    var reportSwitch: Switch? = null,
    var eventConfig: EventConfig? = null,
    var enabled: Boolean? = null,
) {
    fun reportSwitch(): Switch? = reportSwitch
    fun eventConfig(): EventConfig? = eventConfig
    fun enabled(): Boolean? = enabled
}

class Switch(var on: Boolean = false) {
    fun isOn(): Boolean = on
}

/** The event report's settings: its interval in seconds, as the config writes it (a number in a string). */
class EventConfig(var intervalSeconds: String? = null) {
    fun intervalSeconds(): String? = intervalSeconds
}
