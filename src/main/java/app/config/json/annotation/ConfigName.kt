package app.config.json.annotation

// Gson's field-name annotation under the name the config models use (app.common.json.annotation.ConfigName is the same).
typealias ConfigName = com.google.gson.annotations.SerializedName
