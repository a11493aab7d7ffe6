/*
 * Wraps a list read from the imgArr JSON field, hands it out as a never-null list, and bases
 * equality and hashing on that list alone.
 */
package app.model.imgs

import app.json.annotation.meta.JsonField
import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as ByteStringDecoder

class ImageList {
    @JsonField("imgArr")
    private var imgArr: List<NavigatorListener>? = null
    /**
     * Reads give an empty list when the field is unset or null.
     */
    val images: List<NavigatorListener>
        get() = imgArr.orEmpty()

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is ImageList) {
                return false
            }
            val it = other as ImageList
            // Two instances that both hold null count as equal.
            if (imgArr != it.imgArr) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return imgArr?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 48)).append(imgArr)
        return BuilderDecoder.decodeAppend(byteArrayOf(), 125, builder)
    }
}
