/*
 * Pairs a name with a suspending Boolean action. Equality and the hash use only name and action,
 * and toString joins decoded labels with both fields.
 */
package app.model

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher

/**
 * A named suspending action that yields a Boolean, with a mutable version starting at 1.
 */
class ConsoleListFragment(val name: String, val action: suspend () -> Boolean) {
    /**
     * This field is left out of equals and hashCode, so changing it keeps an instance in a hashed
     * collection findable.
     */
    var version: Int = 1
    
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ConsoleListFragment && name == other.name && action == other.action)
    }
    
    override fun hashCode(): Int {
        return name.hashCode() * 31 + action.hashCode()
    }
    
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(ByteStringDecoder.decode(byteArrayOf(), 91))
            append(name)
            append(StringCipher.decode(byteArrayOf(), 250))
            append(action)
        }
        return ViewHelper.completeString(byteArrayOf(72), 97, builder)
    }
}
