package app.navigation.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.crypto.StringCipher as StringDecoder
import app.navigation.DelegateRegistry

object NavigationProxy : Navigator {

    /**
     * Looks up the registered navigator implementation, or null if none is registered.
     */
    fun resolveDelegate(): Navigator? {
        return DelegateRegistry.lookup(StringDecoder.decode(byteArrayOf(), 27)) as Navigator?
    }

    override fun init(context: Context) {
        resolveDelegate()?.init(context)
    }

    override fun launch(context: Context, intent: Intent) {
        val delegate = resolveDelegate()
        if (delegate != null) {
            delegate.launch(context, intent)
            return
        }

        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    override fun canHandle(activity: Activity): Boolean {
        resolveDelegate()?.let { delegate ->
            return delegate.canHandle(activity)
        }
        return false

    }

    override fun openIntent(context: Context, intent: Intent) {
        val delegate = resolveDelegate()
        if (delegate != null) {
            delegate.openIntent(context, intent)
            return
        }

        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
    override fun removeListener(listener: NavigatorListener) {
        resolveDelegate()?.removeListener(listener)
    }
    override fun release() {
        resolveDelegate()?.release()
    }
    override fun addListener(listener: NavigatorListener) {
        resolveDelegate()?.addListener(listener)
    }

    override val target: NavigationTarget
        get() = resolveDelegate()?.target ?: NavigationTarget.NONE
    override val version: String
        get() = resolveDelegate()?.version ?: ""
    override val channel: String
        get() = resolveDelegate()?.channel ?: ""
    override val isAvailable: Boolean
        get() = resolveDelegate()?.isAvailable ?: false

    override fun onStart() {
        resolveDelegate()?.onStart()
    }

    override fun onStop() {
        resolveDelegate()?.onStop()
    }
}
