/*
 * Marks each entry of keywords in replacements with one of two decoded states, depending on
 * whether the JSON list stored in the session contains it. toString prints each keyword's
 * keywordMap name, or the keyword itself, with a state chosen from lookupRule.
 */
package app.adconfig

import app.crypto.StringCipher as StringDecoder
import app.online.config.SessionManager
import app.crypto.StringCipher
import common.json.parse.Json
import java.util.Locale

/**
 *  根据会话中保存的关键字列表，为每个关键字填充对应的状态值
 */
class KeywordReplacer : AppContainer() {

    init {
        // 就地解码会话键名
        val keyBytes = byteArrayOf()
        // Runs downward so each byte is xored with a neighbour that has not yet been changed.
        for (index in 16 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 225).toByte()
        val value = SessionManager.sharedInstance.lookupSessionValue(String(keyBytes, Charsets.UTF_8))
        // Session entries are lowercased but keywords are not, so contains matches only lowercase
        // keywords; an empty value or a null parse gives an empty list.
        val filterKeyword =
            if (value.isNotEmpty()) Json.parseList(value, String::class.java)?.map { i -> i.lowercase(Locale.getDefault()) } ?: listOf() else listOf()

        keywords.forEach {
            replacements[it] = if (filterKeyword.contains(it)) StringCipher.decode(byteArrayOf(), 240) else StringDecoder.decode(byteArrayOf(), 130)
        }

    }

    override fun toString(): String {
        return keywords.joinToString(transform = {
            var keyword = keywordMap[it]
            if (keyword == null) keyword = it
            keyword + ":" +
                    if (lookupRule(it) == StringDecoder.decode(byteArrayOf(), 226)) {
                        StringCipher.decode(byteArrayOf(), 247)
                    } else StringCipher.decode(byteArrayOf(), 65)
        })
    }
}
