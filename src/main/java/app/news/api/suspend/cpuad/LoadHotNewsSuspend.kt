/*
 * Loads one page of hot news ads for a channel, taking the id from the listener peeked from the
 * shared ConfigStore. Each failed precondition returns a Response2 with code 1 and a decoded
 * message instead of throwing.
 */
package app.news.api.suspend.cpuad

import app.crypto.StringCipher
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.crypto.StringCipher as StringDecoder

class LoadHotNewsSuspend(
    private val hotBaidu: NewsCpuAdLoader,
    private val page: Int,
    private val channel: String,
) {
    suspend operator fun invoke(): Response2<*>? {
        val listener = ConfigStore.getInstance().peekListener()
        if (listener == null) {
            return Response2(1, StringCipher.decode(byteArrayOf(), 163))
        }
        // Only a listener that matches kind 1 is used; any other kind stops here.
        if (!listener.matchesKind(1)) {
            return Response2(1, StringDecoder.decode(byteArrayOf(), 122))
        }
        val dId = listener.value
        if (dId.isEmpty()) {
            return Response2(1, StringCipher.decode(byteArrayOf(), 167))
        }
        // Falls back to 1022 when the configured value is not a number
        val ratio = NewsCpuAdLoader.secondaryKeys.ratioText.toIntOrNull() ?: 1022
        // Requests 15 items; a null result from the loader also becomes a code 1 response.
        return NewsCpuAdLoader.loadNewsAd(hotBaidu, page, dId, ratio, 15, channel)
            ?: Response2(1, StringDecoder.decode(byteArrayOf(), 141))
    }
}
