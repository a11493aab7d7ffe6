/*
 * Turns a channel into one text line: name, colon, value text, a decoded piece and close text; any
 * paths are mapped through SceneConfigProvider and appended.
 */
package app.console.list

import app.adconfig.NewsConfig
import app.crypto.StringCipher as StringDecoder

object RedPacketBinding : (NewsConfig.Channel) -> String {
    override fun invoke(c: NewsConfig.Channel): String {
        val paths = c.pathList
        // Null and empty path lists both give the short form, which ends in ']'.
        return if (paths.isNullOrEmpty()) {
            "${c.name}:${c.valueText}${StringDecoder.decode(byteArrayOf(), 173)}${c.closeText}]"
        } else {
            "${c.name}:${c.valueText}${StringDecoder.decode(byteArrayOf(), 34)}${c.closeText}${StringDecoder.decode(byteArrayOf(), 55)}${paths.joinToString(StringDecoder.decode(byteArrayOf(), 184), transform = SceneConfigProvider)})"
        }
    }
}
