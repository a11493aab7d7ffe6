package app.common.json.annotation

// Gson's field-name annotation under the name the settings models use.
typealias ConfigName = com.google.gson.annotations.SerializedName
