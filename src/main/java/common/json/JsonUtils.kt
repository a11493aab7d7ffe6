package common.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    val gson: Gson = json.support.provider.GsonProvider.create()

    /** The list of [cls] that [json] holds, or null when it holds none. */
    fun <T> parseList(json: String, cls: Class<T>): List<T>? = try {
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, cls).type)
    } catch (e: Exception) {
        null
    }
}
