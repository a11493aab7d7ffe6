/*
 * Handles an ad result delivered through Callback2 by logging it under the holder's log tag. When
 * the result's status has ordinal 2, it validates the ad for the given tag and publishes the
 * outcome on the holder's readyData for observers.
 */
package app.events.dispatch

import app.ad.feed.model.AnyAdResult as AdResult
import app.ads.splash.impl.AdLoader
import app.core.events.ConfigUtils
import app.download.model.Callback2
import app.download.model.Response2
import app.crypto.StringCipher as StringDecoder
import core.observable.ObservableData

class ClickCallback<T>(private val holder: FogViewHolder, private val tag: String) : Callback2<T> {
    override fun accept(t: T) {
        val event = t as AdResult
        val bytes = byteArrayOf()
        // the log text is stored XOR-chained and decoded in place
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 172).toByte()
        ConfigUtils.getFourthHandle().log(FogViewHolder.logTag + ' '.toString() + String(bytes, Charsets.UTF_8) + event)
        // Only a status with ordinal 2 triggers validation; every other status is just logged.
        if (event.status.ordinal == 2) {
            val readyData: ObservableData<Response2<Boolean>> = holder.readyData
            val success = AdLoader.getInstance().validate(tag)
            readyData.setValue(Response2<Boolean>(if (success) 0 else 0, StringDecoder.decode(byteArrayOf(), 109), if (success) true else false))
        }
    }
}
