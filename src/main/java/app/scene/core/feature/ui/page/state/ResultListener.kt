/*
 * Receives ad results, casts each value to AdResult and logs according to its status ordinal.
 * Ordinal 4 also turns off the loading state of the host LoadingActivity.
 */
package app.scene.core.feature.ui.page.state

import app.ad.feed.model.AnyAdResult as AdResult
import app.download.model.Callback2 as Listener
import app.base.activity.LoadingActivity
import app.scene.core.log.Logger
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 按广告结果的状态输出日志，并在对应状态下取消宿主页面的加载状态。
 */
class ResultListener<T>(val fragment: AdLoadFragment) : Listener<T> {

    override fun accept(t: T) {
        // The cast is not checked against T, so a value of any other type throws
        // ClassCastException.
        val adResult = t as AdResult

        // The branch uses the enum's position, not its name, so reordering the status constants
        // changes which case runs. Ordinals other than 3 and 4 do nothing.
        when (adResult.status.ordinal) {
            3 -> {
                // 逐字节异或还原日志文本
                val bytes = byteArrayOf()
                // Walks backward from index 18 to 1, XORing each byte with the one before it. The
                // first byte is then XORed with 6 before the UTF-8 decode.
                var index = 18
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (6 xor bytes[0].toInt()).toByte()
                Logger.log(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                Logger.log(ByteStringDecoder.decode(byteArrayOf(), 12))
                (fragment.activity as? LoadingActivity)?.setLoading(false)
            }
        }
    }
}
