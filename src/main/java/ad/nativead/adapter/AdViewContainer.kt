/*
 * Implements AdContainer over a softly held ViewHost. addADView replaces everything in the host's
 * parent container with the given ad view, and getActivity and getContext resolve an Activity or
 * Context from that same host. Because viewRef is a SoftReference, the host can be collected;
 * adView then reads null and addADView throws.
 */
package ad.nativead.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.view.host.ViewHost
import app.platform.ad.common.AdContainer
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher
import java.lang.ref.SoftReference

class AdViewContainer : AdContainer {
    
    /**
     * Must be set before addADView is called. A null reference and a cleared reference both make
     * adView null.
     */
    var viewRef: SoftReference<ViewHost>? = null
    val adView: ViewHost?
        get() = viewRef?.get()

    override fun addADView(adView: View?, positionName: String?) {
        // Each failure throws a plain Exception whose message ends with the position name in
        // brackets. The missing-host and missing-parent cases build identical message text.
        adView ?: throw Exception(StringCipher.decode(byteArrayOf(), 208) + positionName + "]")
        
        val targetView = this.adView
            ?: throw Exception(TextDecoder.decode(byteArrayOf(), 154) + positionName + "]")
        
        // Clear existing views and add the new ad view
        val container = targetView.parent
            ?: throw Exception(TextDecoder.decode(byteArrayOf(), 154) + positionName + "]")
        // Removing all children first leaves the container holding only the newest ad view.
        container.removeAllViews()
        container.addView(adView)
    }

    override fun getActivity(): Activity? {
        // Prefers the host's own activity. Otherwise it unwraps the parent's context by one
        // ContextWrapper level and returns null if that base context is not an Activity.
        return adView?.activity ?: run {
            val context = adView?.parent?.context
            when (context) {
                is Activity -> context
                is ContextWrapper -> context.baseContext as? Activity
                else -> null
            }
        }
    }

    fun getContext(): Context? {
        return adView?.activity ?: adView?.parent?.context
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 67)
        }
    }
}
