/*
 * Immutable pair of a placement id and an optional ViewFactory, plus a mutable holder reference.
 * Equality and hashing use only the id and the template, so two placements with different holders
 * compare equal, and toString builds its text from decoded fragments.
 */
package app.ads.model

import app.view.host.HostListener
import app.ui.state.view.ViewFactory
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

class AdPlacement(val placementId:String,val template: ViewFactory?){

    /**
     * Left out of equals and hashCode, so reassigning it never moves a placement to a different
     * hash bucket.
     */
    var holder: HostListener? = null

    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is AdPlacement) return false
        if (placementId!=other.placementId) return false
        if (template!=other.template) return false
        return true
    }

    override fun hashCode(): Int {
        return placementId.hashCode()*31 + (template?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The text parts are kept encoded and decoded when needed
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 105))
            .append(placementId)
            .append(StringDecoder.decode(byteArrayOf(), 176)).append(template)
        return BuilderText.build(byteArrayOf(), 37, builder)
    }

}
