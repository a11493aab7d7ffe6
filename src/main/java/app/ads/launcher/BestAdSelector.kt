/*
 * Picks one channel through a WeightedPicker, weighting each channel by its cached value, and
 * reports failures as numbered AdsException codes.
 */
package app.ads.launcher

import app.adconfig.NewsConfig
import app.diagnostics.util.WeightedPicker
import com.tz.gg.pipe.AdsException
import app.crypto.StringCipher

object BestAdSelector {

    fun selectBest(channels: List<NewsConfig.Channel>): NewsConfig.Channel {
        if (channels.isEmpty())
            // An empty list fails with code 31 before any picking.
            throw AdsException(31, StringCipher.decode(byteArrayOf(), 15))

        val weightedPicker = WeightedPicker<NewsConfig.Channel>()
        for (channel in channels) {
            val weight = channel.getCachedValue()
            weightedPicker.add(WeightedPicker.Weighted(channel), weight)
        }

        try {
            return weightedPicker.next() as NewsConfig.Channel
        } catch (e: Exception) {
            // Any picker failure becomes code 32, carrying the original message.
            throw AdsException(32, e.message.toString())
        }

    }

}
