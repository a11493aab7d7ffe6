package ads.cpu.binding

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.crypto.StringCipher
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.net.URLEncoder

/**
 * Starts the content SDK (the news tabs' feed) with the settings the online config gives, and keeps
 * whether it started; builds the search page's address for a query.
 */
object AdSdkLauncher {

    /** Whether the content SDK has started: unset until its start reports (SdkInitListener). */
    @JvmField
    val initState = InitState()

    class InitState : MutableLiveData<Boolean>() {
        fun isInitialized(): Boolean? = value

        fun onComplete(result: Boolean) = postValue(result)
    }

    fun initSdk(context: Context, settings: String?) {
        DPSdk.init(context, DPSdkConfig(settings, SdkInitListener.INSTANCE))
    }

    /** The search page for [query] under the search base address (a hidden string); null without one. */
    fun joinWithBaseUrl(query: String): String? {
        val base = StringCipher.decode(byteArrayOf(), 0)
        if (base.isEmpty()) {
            return null
        }
        return base + URLEncoder.encode(query, "UTF-8")
    }
}
