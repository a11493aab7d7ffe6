package app.json.annotation.meta

// Gson's field-name annotation under the name ImageList uses.
typealias JsonField = com.google.gson.annotations.SerializedName
