/*
 * Reads the cached history file for an appid as text.
 */
package app.news.api.suspend.cpuad

import app.storage.FileIo

internal fun readHistoryFile(historyStore: NewsCacheFiles, appid: String) =
        FileIo.readFileText(NewsCacheFiles.fileFor(historyStore, appid).path)
