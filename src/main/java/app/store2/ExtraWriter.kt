package app.store2

import android.content.Context
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.util.text.helpers.StringHelpers
import app.crypto.StringCipher

object ExtraWriter {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()

    fun reportEvent(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
    ) {
        // 创建参数表（同时校验最后一个参数）
        val params = StringHelpers.newParams(byteArrayOf(), 132, fifth)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 246), first)
        params.put(StringCipher.decode(byteArrayOf(), 145), second)
        params.put(StringCipher.decode(byteArrayOf(), 221), third)
        params.put(StringCipher.decode(byteArrayOf(), 22), fourth)
        params.put(StringCipher.decode(byteArrayOf(), 105), fifth)
        AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 174), params)
        params.clear()
    }

}
