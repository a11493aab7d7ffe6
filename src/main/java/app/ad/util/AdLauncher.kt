/*
 * Starts an ad load from a context that must be a FragmentActivity in the resumed state, logging
 * and returning otherwise. A position key is rebuilt from bytes, wrapped in AdActivity.Params with
 * shouldLoad off and passed to AdLoader.loadAdWithCallback, whose AdStatus results go to
 * AdStatusConsumer to be logged.
 */
package app.ad.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.AdLoader
import app.crypto.StringCipher as StringDecoder
import app.log2.LogUtil
import app.download.model.Callback2 as Listener
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 广告加载
 */
object AdLauncher {

    init {
        StringDecoder.decrypt(byteArrayOf(), 183)
    }

    @JvmStatic
    fun launch(context: Context) {
        // Other contexts, such as an application context, are rejected with a log line naming the
        // context.
        if (context !is FragmentActivity) {
            LogUtil.log(
                ByteStringDecoder.decode(byteArrayOf(), 247),
                ByteStringDecoder.decode(byteArrayOf(), 61) + context + StringDecoder.decrypt(byteArrayOf(), 180)
            )
            return
        }
        // A paused or finishing activity gets no ad; only the RESUMED state passes.
        if (context.isDestroyed || context.isFinishing || context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // inline-decoded ad position key
        val bytes = byteArrayOf()
        // Running from the top index down means each byte is combined with its neighbour before
        // that neighbour is itself changed.
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 186).toByte()
        val posKey = String(bytes, Charsets.UTF_8)
        AdLoader.loadAdWithCallback(context, AdActivity.Params(posKey).apply {
            shouldLoad = false
        }, true, AdStatusConsumer)
    }


    object AdStatusConsumer : Listener<AdStatus> {
        override fun accept(status: AdStatus) {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 69)
            // inline-decoded message prefix
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 208).toByte()
            LogUtil.log(tag, String(bytes, Charsets.UTF_8) + StringDecoder.decrypt(byteArrayOf(), 25) + status)
        }
    }
}
