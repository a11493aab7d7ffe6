/*
 * Gets the current time from an HTTP server's Date header and saves any positive result to
 * TimeConfig, TimeStore and preferences. syncTime picks a server at random and tries a second
 * fixed URL if the first request throws. It returns whatever TimeConfig holds afterwards, so a
 * zero result leaves the last cached time in place.
 */
package app.timesync

import app.logging.AdEventLogger
import app.base.core.common.storage.prefs.PrefStore
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import app.util.coroutine.CoroutineUtils
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

internal object NetworkTime {

    private val factory by CoroutineUtils.fastLazy { SyncFlags() }

    private val serverUrls = listOf<String>(

    )

    init {
        StringCipher.decode(byteArrayOf(), 205)
    }

    // Returns the server's Date header of a 200 response, else 0.
    fun fetchServerTime(urlStr: String): Long {
        return try {
            val connection = URL(urlStr).openConnection() as HttpURLConnection
            connection.requestMethod = StringDecoder.decode(byteArrayOf(), 236)
            // Connect and read each wait up to 3 seconds, so one fetch can take about 6 seconds
            // before throwing.
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            var serverTime: Long = 0L
            connection.connect()
            if (connection.responseCode == 200) {
                serverTime = connection.date
            }
            connection.disconnect()
            serverTime
        } catch (e: Exception) {
            throw e
        }
    }

    @Synchronized
    fun syncTime(): Long {
        val randomIndex = Random.nextInt(serverUrls.size)
        val selectedUrl = serverUrls[randomIndex]
        val serverTime = try {
            fetchServerTime(selectedUrl)
        } catch (e: Exception) {
            AdEventLogger.logError(
                StringCipher.decode(byteArrayOf(), 130) + selectedUrl +
                    StringCipher.decode(byteArrayOf(), 178) + e.message
            )
            // If this second request also throws, the exception leaves syncTime and nothing is
            // cached.
            fetchServerTime(
                StringDecoder.decode(byteArrayOf(), 205)
            )
        }
        AdEventLogger.logInfo(
            StringCipher.decode(byteArrayOf(), 143) + serverTime +
                StringCipher.decode(byteArrayOf(), 67) + selectedUrl
        )

        // Zero comes from a non-200 response or a missing Date header, so only real server times
        // overwrite the cache.
        if (serverTime > 0) {
            TimeConfig.cachedTime = serverTime
            TimeStore.setCachedTime(serverTime)
            PrefStore.putLong(
                StringDecoder.decode(byteArrayOf(), 35), serverTime
            )
        }

        return TimeConfig.cachedTime
    }
}
