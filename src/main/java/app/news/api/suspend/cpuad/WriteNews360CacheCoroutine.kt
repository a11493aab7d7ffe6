/*
 * Serializes attachments with Gson and writes them to the per-key file the reader uses. Returns
 * false if serialization fails, otherwise the write result.
 */
package app.news.api.suspend.cpuad

import app.storage.FileIo
import app.ui.transition.model.Attachment
import com.google.gson.Gson

class WriteNews360CacheCoroutine(private val items: List<Attachment>, private val cache: News360Source, private val key: String) {

    suspend operator fun invoke(): Boolean {
        val json = try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (json == null) return false
        val file = News360Source.cacheFile(cache, key)
        return FileIo.writeFileText(file.path, json)
    }
}
