/*
 * Reports whether the keyguard is locked, and returns false when the decoded service lookup yields
 * no KeyguardManager.
 */
package app.process

import android.app.KeyguardManager
import android.content.Context
import app.crypto.StringCipher as ByteStringDecoder

object KeyguardChecker {
    fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 251)) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
