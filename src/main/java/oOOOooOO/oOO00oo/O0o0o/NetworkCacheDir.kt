package oOOOooOO.oOO00oo.O0o0o

import android.content.Context
import java.io.File

// Lottie's network cache under its shrunk names: o00OoO0(context) is the cache, o0OOOO00() its folder
// (Lottie's default, lottie_network_cache under the app's cache folder).
class NetworkCacheDir(private val context: Context) {
    fun o0OOOO00(): File = File(context.cacheDir, "lottie_network_cache")
}

fun o00OoO0(context: Context): NetworkCacheDir = NetworkCacheDir(context)
