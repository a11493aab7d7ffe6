/*
 * Holds one string decoded once, when the object is first initialized.
 */
package app.ui.dialog2

import app.crypto.StringCipher as StringDecoder

object ConfigLoader {
    private val decoded: String = StringDecoder.decode(byteArrayOf(), 152)
}
