package app.common.json.reflect

/** Captures a generic type for Gson: Gson's TypeToken. */
typealias TypeCapture<T> = com.google.gson.reflect.TypeToken<T>
