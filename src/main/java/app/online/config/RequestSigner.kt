/*
 * Builds signed request parameters. buildDeviceParams collects identifiers, a timestamp and a
 * secure setting as pairs; signParams sorts them, joins the non-empty ones minus one excluded key,
 * appends a suffix and the app key, and takes the MD5 hex of the UTF-8 bytes. That hash goes in as
 * one more pair, and every pair is joined and returned as URL-safe Base64. signParams mutates the
 * list it receives, and both joined strings are logged through createRequestLogger.
 */
package app.online.config

import android.provider.Settings
import app.di.mmkv.AppComponentHolder
import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger
import app.diagnostics.util.AppProxy
import app.crypto.StringCipher
import okio.ByteString.Companion.encodeUtf8

/**
 * 请求参数签名器
 *
 * 设备参数收集、参数签名、请求日志创建逻辑。
 */

/**
 * 收集设备 & 应用参数，构建签名前的原始参数对
 */
internal fun buildDeviceParams(): MutableList<Pair<String, String>> {
    // A new list and timestamp come with each call, so the signature changes from call to call.
    return mutableListOf(
        Pair(ByteStringDecoder.decode(byteArrayOf(), 39), AppProxy.instance.appId),
        Pair(ByteStringDecoder.decode(byteArrayOf(), 218), AppProxy.instance.getProjectId()),
        Pair(ByteStringDecoder.decode(byteArrayOf(), 198), StringCipher.StringDecoder.decode(byteArrayOf(), 186)),
        Pair(StringCipher.StringDecoder.decode(byteArrayOf(), 133), System.currentTimeMillis().toString()),
        Pair(StringCipher.StringDecoder.decode(byteArrayOf(), 99), AppProxy.instance.getChannel()),
        Pair(StringCipher.StringDecoder.decode(byteArrayOf(), 243), AppProxy.instance.deviceId),
        Pair(ByteStringDecoder.decode(byteArrayOf(), 89), AppProxy.instance.getOaid()),
        Pair(StringCipher.StringDecoder.decode(byteArrayOf(), 218), AppProxy.instance.getLsn()),
        Pair(StringCipher.StringDecoder.decode(byteArrayOf(), 75),
            Settings.Secure.getString(
                AppComponentHolder.baseAppComponent.context.contentResolver,
                ByteStringDecoder.decode(byteArrayOf(), 203)))
    )
}

/**
 * 参数签名
 * 步骤：
 * 1. 按 key 排序
 * 2. 过滤空值及指定 key
 * 3. 拼接参数字符串
 * 4. 末尾追加 appKey
 * 5. MD5 签名追加到参数列表
 * 6. URL-safe Base64
 */
internal fun signParams(paramList: MutableList<Pair<String, String>>): String {
    // Null pairs go last; keys compare by String.compareTo, which is case-sensitive, and the
    // stable sort keeps duplicate keys in insertion order.
    paramList.sortWith { o1, o2 ->
        when {
            o1 == null && o2 == null -> 0
            o1 == null -> 1
            o2 == null -> -1
            else -> o1.first.compareTo(o2.first)
        }
    }

    // 步骤1：过滤空值，拼接字符串，追加 appKey（日志中不输出 appKey）
    val firstSign = StringBuilder(joinParams(paramList, filterInvalid = true))
        .append(StringCipher.StringDecoder.decode(byteArrayOf(), 66))
    // Logged before the app key is appended, so the key never reaches the log.
    createRequestLogger().log(ByteStringDecoder.decode(byteArrayOf(), 52) + firstSign.toString())
    firstSign.append(AppProxy.config.appKey)

    // 步骤2：MD5 计算签名
    val sign = firstSign.toString().encodeUtf8().md5().hex()
    // Added after sorting, so the signature pair always comes last in the final string.
    paramList.add(Pair(StringCipher.StringDecoder.decode(byteArrayOf(), 195), sign))

    // 步骤3：拼接最终参数并 URL-safe Base64 编码
    val secondSign = joinParams(paramList, filterInvalid = false)
    // Unlike the signed string, this one keeps empty values and the excluded key.
    createRequestLogger().log(ByteStringDecoder.decode(byteArrayOf(), 23) + secondSign)
    return secondSign.encodeUtf8().base64Url()
}

/**
 * 拼接参数字符串
 * @param filterInvalid true: 第一步签名，过滤指定 key 和空值；false: 最终拼接
 */
internal fun joinParams(
    paramList: List<Pair<String, String>>,
    filterInvalid: Boolean
): String {
    // With filtering on, a pair is dropped if its value is null or empty, or if its key equals the
    // restored string.
    val filtered = if (filterInvalid) {
        paramList.filter { pair ->
            if (pair.second.isNullOrEmpty()) return@filter false
            // 运行时异或还原需排除的 key
            val bytes = byteArrayOf()
            // Going from the end means each byte is XORed with its predecessor while that
            // predecessor still holds its stored value.
            for (i in 6 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant.
            bytes[0] = (132 xor bytes[0].toInt()).toByte()
            pair.first != String(bytes, Charsets.UTF_8)
        }
    } else {
        paramList
    }
    // Each pair is written as key=value, with pairs joined by a decoded separator.
    return filtered.joinToString(ByteStringDecoder.decode(byteArrayOf(), 38)) { "${it.first}=${it.second}" }
}

/**
 * 创建请求日志器
 */
internal fun createRequestLogger(): AdEventLogger.Logger =
    AdEventLogger.create(ByteStringDecoder.decode(byteArrayOf(), 155))
