package json.support.provider

import app.online.config.json.ConfigFieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonProvider {
    /** A Gson that reads and writes fields under their @ConfigName names. */
    fun create(): Gson = GsonBuilder().setFieldNamingStrategy(ConfigFieldNamingStrategy()).create()
}
