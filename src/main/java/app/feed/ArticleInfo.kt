/*
 * Holds one feed article as Gson reads it from short JSON keys, plus two derived display fields.
 * Gson skips the transient tags and date, so parseTagsAndDate must be called after deserialization
 * to fill them.
 */
package app.feed

import app.crypto.StringCipher as TextDecoder
import com.google.gson.annotations.SerializedName
import app.crypto.StringCipher as StringDecoder
import java.text.SimpleDateFormat
import java.util.Date

open class ArticleInfo {
    @SerializedName("i")
    private var tagText = ""

    @SerializedName("cmt_num")
    var commentCount = ""

    @SerializedName("c")
    var category: String? = ""

    @SerializedName("display")
    var display = ""

    @SerializedName("f")
    var from = ""

    @SerializedName("u")
    var url = ""

    @SerializedName("t")
    var title = ""

    @SerializedName("p")
    var publishTime = ""

    @Transient
    var tags: List<String>? = null

    // Splits the tag text and formats the publish time, given in seconds.
    fun parseTagsAndDate() {
        if (!tagText.isNullOrEmpty()) {
            val tags = tagText.split(*charArrayOf())
            if (tags.isNotEmpty())
                this.tags = tags
        }

        // toLongOrNull yields null for blank or non-numeric text, so date then keeps its previous
        // value. A value of "60" becomes Date(60000) milliseconds before formatting.
        val seconds = publishTime.toLongOrNull()

        if (seconds != null) {
            this.date = SimpleDateFormat(
                TextDecoder.decode(byteArrayOf(), 199)
            )
                .format(Date(seconds * 1000L))
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 215)
            StringDecoder.decode(byteArrayOf(), 137)
            StringDecoder.decode(byteArrayOf(), 127)
            StringDecoder.decode(byteArrayOf(), 188)
        }

    }

    @Transient
    var date = ""
}
