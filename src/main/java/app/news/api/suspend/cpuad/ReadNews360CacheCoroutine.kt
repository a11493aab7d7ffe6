/*
 * Reads the attachments cached for a key and parses their JSON text with Gson. Missing or empty
 * text, or a parse error, yields null.
 */
package app.news.api.suspend.cpuad

import app.common.json.reflect.TypeCapture
import app.storage.FileIo
import app.ui.transition.model.Attachment
import com.google.gson.Gson

class ReadNews360CacheCoroutine(private val cache: News360Source, private val key: String) {

    suspend operator fun invoke(): List<Attachment>? {
        val file = News360Source.cacheFile(cache, key)
        val text = FileIo.readFileText(file.path)
        if (text.isNullOrEmpty()) return null
        // The anonymous subclass keeps the generic List<Attachment> type, which erasure would
        // otherwise drop.
        val type = object : TypeCapture<List<Attachment>>() {}.type
        return try {
            Gson().fromJson(text, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
