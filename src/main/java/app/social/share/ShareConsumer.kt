/*
 * Shares a received body string through SocialManager under the given share type. The body, the
 * type and one fixed value go into shareMap under decrypted keys. If social agent 1 is
 * unsupported, a decrypted toast shows instead; otherwise the request gets two decrypted entries,
 * then all of shareMap.
 */
package app.social.share

import android.widget.Toast
import app.di.mmkv.baseAppComponent
import app.crypto.StringCipher as Decryptor
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as ByteStringDecoder

class ShareConsumer(
    private val shareType: Int,
    private val wxManager: WXManager
) : Consumer<Any> {

    override fun accept(t: Any?) {
        // A null or non-String value throws here, so nothing is shared.
        val shareBody = t as String
        val shareMap = hashMapOf<String, String>().apply {
            put(Decryptor.decrypt(byteArrayOf(), 208), shareBody)
            put(Decryptor.decrypt(byteArrayOf(), 223), shareType.toString())
            put(ByteStringDecoder.decode(byteArrayOf(), 197), Decryptor.decrypt(byteArrayOf(), 67))
        }
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                baseAppComponent.context(),
                Decryptor.decrypt(byteArrayOf(), 168),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Because shareMap is copied last, its values replace the two entries above on any
            // equal key.
            SocialManager.getInstance().share(hashMapOf<String, String>().apply {
                put(Decryptor.decrypt(byteArrayOf(), 104), ByteStringDecoder.decode(byteArrayOf(), 1))
                put(ByteStringDecoder.decode(byteArrayOf(), 200), shareType.toString())
                // Copy every share entry into the request
                shareMap.keys.forEach { key -> put(key, shareMap.getValue(key)) }
            })
        }
    }

}
