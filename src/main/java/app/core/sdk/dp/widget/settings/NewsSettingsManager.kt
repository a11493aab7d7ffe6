package app.core.sdk.dp.widget.settings

/**
 * The news widgets' settings: how much of a view (percent of its area) must show before it counts as seen, by
 * content style. The content SDK's server sends them; with none here they stay 0 (any visible part counts).
 */
class NewsSettingsManager private constructor() {
    class Settings {
        @JvmField var immersionVisiblePercent = 0
        @JvmField var nineBlockVisiblePercent = 0
        @JvmField var defaultVisiblePercent = 0
    }

    @JvmField val settings = Settings()

    companion object {
        private val shared by lazy { NewsSettingsManager() }

        @JvmStatic
        fun getInstance(): NewsSettingsManager = shared
    }
}
