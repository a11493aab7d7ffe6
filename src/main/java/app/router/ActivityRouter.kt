/*
 * Implements IntentResolver by forwarding incoming intents to MainActivity and by choosing a
 * fallback result from the state of FragmentPageProvider.
 */
package app.router

import android.content.Context
import android.content.Intent
import app.intent.resolve.IntentResolver
import app.home.entry.data.SettingsStore
import app.fragment.pagers.FragmentPageProvider
import app.main.MainActivity
import java.util.Date
import app.crypto.StringCipher as StringDecoder

class ActivityRouter : IntentResolver {

    /**
     * Copies only the data URI, not extras or action, onto a fresh MainActivity intent; a null
     * intent or null data starts MainActivity plainly. It returns 0 in every case.
     */
    override fun resolve(context: Context, intent: Intent?): Int {
        val data = intent?.data
        val target = Intent(context, MainActivity::class.java)
        if (data != null) {
            target.data = data
        }
        context.startActivity(target)
        return 0
    }

    /**
     * Returns 1 at once when the provider is enabled. Otherwise it stores the current epoch
     * milliseconds under a decoded key in the shared MMKV store, then returns 0 if the provider is
     * loaded and 1 if it is not.
     */
    override fun resolveFallback(context: Context, intent: Intent?): Int {
        if (FragmentPageProvider.instance.isEnabled()) {
            return 1
        }
        val loaded = FragmentPageProvider.instance.isLoaded()
        val store = SettingsStore.instance
        val time = Date().time
        store.mmkv.encode(StringDecoder.decode(byteArrayOf(), 2), time)
        return if (loaded) 0 else 1
    }
}
