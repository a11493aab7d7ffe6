/*
 * Startup callback whose only non-empty hook, initModules, puts one decoded key-value pair into
 * the shared CompletionCache instance. It reports priority 0 and isEnabled false.
 */
package app.startup.basic

import android.app.Application
import android.content.Context
import app.crypto.StringCipher as ByteStringDecoder
import app.lookup.CompletionCache
import com.dn.vi.app.base.app.callback.IAppCallback
import app.crypto.StringCipher

class BasicAppCallback : IAppCallback {


    override fun init(application: Application, context: Context) {

    }

    override fun getPriority(): Int = 0

    override fun isEnabled(): Boolean = false

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun initModules(application: Application) {

        // StringCipher and ByteStringDecoder are one class under two imports. Key and value both
        // come from it, called with different second arguments.
        CompletionCache.instance.put(StringCipher.decrypt(byteArrayOf(), 232), ByteStringDecoder.decode(byteArrayOf(), 180))
    }
}
