package app.lib.core.base.util.network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network, asked before a wallpaper is opened. */
object NetworkUtils {
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
