package app.online.config.model

/** The SDK part of the online configuration (AppConfig.sdkCfg): app.adconfig.TabSettings. */
object SdkConfig {
    typealias TabConfig = app.adconfig.TabSettings.TabItem
}
