/*
 * A logger object whose mutable tag field supplies the tag for LogUtil's error and info output.
 */
package app.image.loader

import app.log2.LogUtil
import app.crypto.StringCipher

object ImageTag:LogUtil() {
    @JvmField
    var tag:String=StringCipher.decode(byteArrayOf(), 95)

    override fun getTag():String = tag
}
