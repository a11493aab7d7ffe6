/*
 * Marker type whose instances all compare equal and share hash code 0, so any two are
 * interchangeable as map or set keys.
 */
package app.text.spans

import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher

class TextMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMarker) return false
        // null == null is always true, so every TextMarker equals every other one.
        return null == null
    }

    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCipher.decode(byteArrayOf(), 20))
        builder.append(false)
        ViewHelper.appendDecoded(byteArrayOf(), 238, builder, null)
        return ViewHelper.appendAndBuild(byteArrayOf(), 71, builder)
    }
}
