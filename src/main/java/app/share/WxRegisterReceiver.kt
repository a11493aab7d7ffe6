/*
 * On each broadcast, logs under the class's simple name, reads an application key from app
 * metadata through AppMetaReader, creates a WeChat open SDK API with that key and registers the
 * key.
 */
package app.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.crypto.StringCipher as StringDecoder
import app.meta.AppMetaReader
import app.log.LogLock

import app.crypto.StringCipher as ByteStringDecoder

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LogLock.tag(WxRegisterReceiver::class.java.simpleName)
            .log(StringDecoder.decode(byteArrayOf(), 134))
        // A null context skips key lookup and registration entirely.
        context?.let {
            val ctx = it.applicationContext
            // If the metadata entry is absent, the supplied default is returned and registered as
            // the key.
            val key = AppMetaReader.getString(ctx, ByteStringDecoder.decode(byteArrayOf(), 60), "")

            val api = WXAPIFactory.createWXAPI(it, key)
            api.registerApp(key)
        }
    }
}
