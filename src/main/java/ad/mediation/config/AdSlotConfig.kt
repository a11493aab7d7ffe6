/*
 * Holds one ad slot's settings: a name, an optional lifecycle owner and view factory, a timestamp
 * and a position, plus mutable bookkeeping fields and a lazily created extras map. Equality and
 * hashing use only the five constructor fields.
 */
package ad.mediation.config

import app.ui.state.view.ViewFactory
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import app.crypto.StringCipher
import androidx.lifecycle.LifecycleOwner as PlayerHost

class AdSlotConfig(
    val name: String,
    var loader: PlayerHost? = null,
    @JvmField var fallback: ViewFactory? = null,
    var timestamp: Long = 0,
    var position: Int = 0,
) {

    /**
     * Like every field declared in the body, this one is left out of equals and hashCode.
     */
    var parent: ViewFactory? = null
    var index: Int = 0
    var priority: Int = 0
    var extras: HashMap<String, String>? = null
    var count: Int = 0
    var ecpm: Int = 0

    var source: AdSource = AdSource.UNKNOWN

    fun putExtra(type: String, value: String) {
        // Creates the map on the first call and keeps writing into that same map afterwards, so
        // entries under other keys survive.
        extras = (extras ?: HashMap()).apply {
            this[ByteStringDecoder.decode(byteArrayOf(), 129)] = type
            this[ByteStringDecoder.decode(byteArrayOf(), 203)] = value
        }
    }

    override fun toString(): String {
        // Prints whether loader and fallback are set rather than their contents, and adds source
        // and priority, which equals ignores.
        return "${StringCipher.decode(byteArrayOf(), 218)}$name" +
                "${ByteStringDecoder.decode(byteArrayOf(), 44)}${loader != null}" +
                "${StringCipher.decode(byteArrayOf(), 255)}${fallback != null}" +
                "${StringCipher.decode(byteArrayOf(), 242)}$timestamp" +
                "${StringCipher.decode(byteArrayOf(), 71)}$position" +
                "${StringCipher.decode(byteArrayOf(), 213)}$source" +
                "${StringCipher.decode(byteArrayOf(), 204)}${priority})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotConfig) return false

        if (name != other.name) return false
        if (loader != other.loader) return false
        if (fallback != other.fallback) return false
        if (timestamp != other.timestamp) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Null members add 0. These fields are var, so changing one while the object is stored in
        // a HashSet or used as a HashMap key changes its hash and makes it unfindable there.
        result = 31 * result + (loader?.hashCode() ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + position
        return result
    }

}
