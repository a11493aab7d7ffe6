package app.ad.config.model

/** The config's field-name annotation under the name AdConfig uses. */
typealias ConfigKey = app.config.json.annotation.ConfigName
