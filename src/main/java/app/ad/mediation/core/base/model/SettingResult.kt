package app.ad.mediation.core.base.model

/** The ad setting as read from the settings store (ConfigHelper.readSetting). */
class SettingResult(val setting: String)
