package app.fragment.route

import app.adconfig.AdConfig
import app.online.config.AppConfig

/** The message config in the function form NewsFragmentLauncher reads it in. */
internal fun AppConfig.messageCfg(): AdConfig? = messageCfg
