package common.util.json

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    /** The object that [json] holds, or null when it is not a [cls]. */
    fun <T> fromJson(json: String, cls: Class<T>): T? = try {
        gson.fromJson(json, cls)
    } catch (e: Exception) {
        null
    }
}
