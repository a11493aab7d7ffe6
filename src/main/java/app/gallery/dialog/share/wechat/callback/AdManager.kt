/*
 * Turns a String received through the Callback2 into a share request. It collects that string, the
 * share type and one fixed pair in one map, then checks social agent 1. If the agent is supported,
 * those pairs are merged with two more into a second map and passed to SocialManager. If not, a
 * short toast is shown instead.
 */
package app.gallery.dialog.share.wechat.callback

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.crypto.StringCipher as TextDecoder
import app.di.mmkv.AppComponentHolder
import common.reactive.core.functions.Callback2
import app.crypto.StringCipher as StringDecoder

class AdManager<T>(val  shareType:Int,val  manager:WXManager) :  Callback2{

    /**
     * u must be a non-null String, since the unchecked cast on the next line throws for null or
     * any other type.
     */
    override fun accept(u: Any?) {
        val extMap = HashMap<String, String>()
        extMap[TextDecoder.decode(byteArrayOf(), 42)] = (u as String)
        extMap[StringDecoder.decode(byteArrayOf(), 120)] = shareType.toString()
        extMap[StringDecoder.decode(byteArrayOf(), 45)] = StringDecoder.decode(byteArrayOf(),196)
        // Without social agent 1 nothing can be shared, so only a hint is shown
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.instance.baseAppComponent.context(),
                TextDecoder.decode(byteArrayOf(), 41),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val shareMap = HashMap<String, String>()
            shareMap[StringDecoder.decode(byteArrayOf(), 136)] = StringDecoder.decode(byteArrayOf(), 114)
            shareMap[StringDecoder.decode(byteArrayOf(), 8)] = shareType.toString()
            // Copying extMap last means any key equal to one set above replaces that entry's value
            // in shareMap.
            for (key in extMap.keys) {
                shareMap[key] = extMap.getValue(key)
            }
            SocialManager.getInstance().share(shareMap)
        }
    }
}
