/*
 * Gson maps a JSON envelope onto this class by the SerializedName keys, and ServerTimeClient reads
 * payload from it to get the token. Every field is nullable because any key may be absent from the
 * JSON.
 */
package app.net.session

import app.crypto.StringCipher as SuffixDecoder
import app.crypto.StringCipher as StringDecoder
import com.google.gson.annotations.SerializedName

// maps the envelope returned by the time endpoint
data class ApiResponse(
    @SerializedName("api") val apiName: kotlin.String?,
    @SerializedName("v") val version: kotlin.String?,
    @SerializedName("ret") val returnValues: kotlin.collections.List<kotlin.String>?,
    @SerializedName("data") val payload: TokenData?,
) {
    override fun toString(): String {
        // Appends each field after its decoded label in declared order, and then finish completes
        // the text.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(apiName)
            .append(StringDecoder.decode(byteArrayOf(), 62)).append(version)
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(returnValues)
            .append(StringDecoder.decode(byteArrayOf(), 208)).append(payload)
        return SuffixDecoder.finish(byteArrayOf(42), 3, builder)
    }
}
