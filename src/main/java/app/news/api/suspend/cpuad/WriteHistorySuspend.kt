/*
 * Writes the given text into the cache file named by historyName, and skips null or empty content.
 */
package app.news.api.suspend.cpuad

import app.storage.FileIo

class WriteHistorySuspend(
    private val content: String?,
    private val newsConfig: NewsCacheFiles,
    private val historyName: String,
) {

    suspend operator fun invoke(): Boolean {
        if (content == null || content.isEmpty()) {
            return false
        }
        // The result is whatever FileIo reports, while empty input returns false without touching
        // the file.
        return FileIo.writeFileText(
            NewsCacheFiles.fileFor(newsConfig, historyName).path,
            content
        )
    }
}
