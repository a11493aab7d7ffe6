package app.adconfig

/**
 * The settings of one news page's SDK (NewsFragmentLauncher.LaunchParams): the app's id and key and the SDK type,
 * which start the SDK, then the page's ad code, SDK code, ad type, promotion id and its list and related messages.
 */
class ConfigSummary(val config: Config) {
    data class Config(
        private val appId: String? = null,
        private val appKey: String? = null,
        private val sdkType: String? = null,
        private val adCode: String? = null,
        private val sdkCode: String? = null,
        private val adType: String? = null,
        private val promoteId: String? = null,
        private val listMsg: String? = null,
        private val relatedMsg: String? = null
    ) {
        fun appId() = appId
        fun appKey() = appKey
        fun sdkType() = sdkType
        fun adCode() = adCode
        fun sdkCode() = sdkCode
        fun adType() = adType
        fun promoteId() = promoteId
        fun listMsg() = listMsg
        fun relatedMsg() = relatedMsg
    }

    override fun toString() = config.toString()
}
